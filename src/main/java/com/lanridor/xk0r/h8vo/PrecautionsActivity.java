/*
 * Shows the precautions layout with an immersive status bar set up by ImmersionBar. Its only
 * action is closing the screen when the back image is tapped.
 */
package com.lanridor.xk0r.h8vo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

public class PrecautionsActivity extends BaseActivity {

    @BindView(R.id.tvCopyright)
    public TextView tvCopyright;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_precaution;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
    }

    @OnClick({R.id.ivPageBack})
    public void onClick() {

        finish();

    }
}
