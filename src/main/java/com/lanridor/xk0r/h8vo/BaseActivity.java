package com.lanridor.xk0r.h8vo;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.support.PrefsStore;

/**
 * 页面基类: sets the layout, binds the views, then lets the page set itself up.
 */
public abstract class BaseActivity extends BFYBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is needed. Views exist after setContentView, ButterKnife binds them, and only
        // then may setupViews use the @BindView fields.
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        setupViews(savedInstanceState);
    }

    public abstract int getLayoutRes();

    public abstract void setupViews(@Nullable Bundle savedInstanceState);

    /**
     * 点击音效: the system click sound, only while the voice switch is on.
     */
    public void playClickSound() {
        // The switch is read on each click, so toggling it takes effect at once.
        if (!PrefsStore.isVoiceEnabled()) return;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // getSystemService may return null; then no sound plays.
        if (audioManager != null) audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
    }

    // 埋点事件
    public void trackEvent(String eventId) {
        MobclickAgent.onEvent(this, eventId);
    }
}
