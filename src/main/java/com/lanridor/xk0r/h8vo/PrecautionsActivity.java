package com.lanridor.xk0r.h8vo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import f.h.a.h_2;

/**
 * Static screen whose only action is the back button.
 */
public class PrecautionsActivity extends BaseActivity {

    @BindView(R.id.tvCopyright)
    public TextView tvCopyright;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_precaution;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Called on every setup; the result of j0(this) is used only for the chained D() call.
        h_2.j0(this).D();
    }

    @OnClick({R.id.ivPageBack})
    public void onClick() {

        finish();

    }
}
