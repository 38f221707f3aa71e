/*
 * Runs a profile form whose four rows each open a bottom sheet. Sex has its own two-choice dialog,
 * while age, weight and height share one number dialog driven by the pickerType field, which is
 * set just before that dialog opens. setupViews first shapes the header and buttons from the
 * editType intent extra. When the stored info flag is 1, it also fills every row that has a stored
 * value. The number dialog fills its scroll picker from a background thread and hands the list
 * back on the UI thread, and its confirm button turns the picked position into a value. Save or
 * Skip then set the info flag and move on.
 */
package com.lanridor.xk0r.h8vo;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanridor.xk0r.h8vo.view.BitmapScrollPicker;

import app.core.common.util.PickerValueListener;
import app.support.PrefsStore;
import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import app.events.SlideAnimators;
import app.events.DialogLayer;
import app.events.LayerAnimators;

/**
 * Screen for entering sex, age, weight and height. Values are held in fields until saved; with
 * editType 1 each confirmed dialog writes its value to PrefsStore at once, otherwise nothing is
 * stored until Save passes all four checks.
 */
public class ProfileActivity extends BaseActivity {

    /**
     * These view fields are filled by the matching binding class when the layout is bound. They
     * stay null before binding and are set back to null by unbind.
     */
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTitleTip)
    public TextView tvTitleTip;
    @BindView(R.id.ivPageBack)
    public ImageView ivPageBack;
    @BindView(R.id.tvSkip)
    public TextView tvSkip;
    @BindView(R.id.ivDismiss)
    public ImageView ivDismiss;
    @BindView(R.id.ivSex)
    public ImageView ivSex;
    @BindView(R.id.tvSexUnit)
    public TextView tvSexUnit;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.ivAge)
    public ImageView ivAge;
    @BindView(R.id.tvAgeUnit)
    public TextView tvAgeUnit;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.ivWeight)
    public ImageView ivWeight;
    @BindView(R.id.tvWeightUnit)
    public TextView tvWeightUnit;
    @BindView(R.id.tvWeight)
    public TextView tvWeight;
    @BindView(R.id.ivHeight)
    public ImageView ivHeight;
    @BindView(R.id.tvHeightUnit)
    public TextView tvHeightUnit;
    @BindView(R.id.tvHeight)
    public TextView tvHeight;
    @BindView(R.id.tvSave)
    public TextView tvSave;

    /**
     * Shared by the number dialog's bind and confirm steps and by the loader's UI callback. Each
     * bind replaces it, and confirm reads whichever picker was bound last.
     */
    public BitmapScrollPicker scrollPicker;
    // 1 年龄, 2 体重, 3 身高
    public int pickerType;
    public ImageView manSelectIcon;
    public ImageView womenSelectIcon;
    /**
     * Holds the text of R.string.boy or R.string.girl, or a stored sex string. Empty or null means
     * no choice yet, which Save rejects.
     */
    public String sex;
    /**
     * For height, weight and age, zero means no value has been picked yet. Save refuses zero, and
     * the number dialog treats zero as the cue to show its default instead.
     */
    public int height;
    public int weight;
    public int age;
    /**
     * Read once from the intent. 1 edits an existing profile with each dialog saving at once. 2
     * and 3 show the dismiss button and hide Skip, and only 2 returns RESULT_OK on Save. Any other
     * value keeps Skip and makes Save open MainActivity.
     */
    public int editType;
    /**
     * Holds the last picked value, which is always the picker position plus one. updatePickerValue
     * writes it, and the confirm handler overwrites it with the final choice.
     */
    public int pickerValue;

    // 供选择器监听器更新当前选中值
    public static int updatePickerValue(ProfileActivity activity, int value) {
        // Returns the value unchanged, so a caller can store it and use it in one expression.
        activity.pickerValue = value;
        return value;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_profile;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // Turns off the swipe-back gesture for this screen.
        getSwipeBackLayout().setEnableGesture(false);
        // Defaults to 0 when the extra is absent, which takes the first-time path with both Save
        // and Skip visible.
        editType = getIntent().getIntExtra("editType", 0);
        if (editType == 1) { // 修改个人信息
            tvTitleTip.setVisibility(View.GONE);
            ivPageBack.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.profile_data);
            // With Save hidden, values reach PrefsStore only through the per-dialog writes in the
            // confirm handlers.
            tvSave.setVisibility(View.GONE);
            tvSkip.setVisibility(View.GONE);
        } else if (editType == 2 || editType == 3) {
            ivDismiss.setVisibility(View.VISIBLE);
            tvSkip.setVisibility(View.GONE);
        }
        // 本地已有数据
        if (PrefsStore.getInfo() == 1) {
            // Each row is restored only when its stored value is present, meaning a non-empty sex
            // or a positive number. In a partly stored profile, the other rows keep their empty
            // look and their fields stay zero or null.
            if (!TextUtils.isEmpty(PrefsStore.getSex())) {
                tvSex.setText(PrefsStore.getSex());
                sex = PrefsStore.getSex();
                // The _s icon and the tv_47 unit colour mark a row as filled. The confirm handlers
                // apply the same pair.
                ivSex.setImageResource(R.mipmap.ic_sex_s);
                tvSexUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
            }
            if (PrefsStore.getAge() > 0) {
                tvAge.setText(String.format(getString(R.string.format_age), String.valueOf(PrefsStore.getAge())));
                age = PrefsStore.getAge();
                ivAge.setImageResource(R.mipmap.ic_age_s);
                tvAgeUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
            }
            if (PrefsStore.getWeight() > 0) {
                // Shows the number followed by the unit string; for example, a stored weight of 72
                // shows 72 followed by the kg text.
                tvWeight.setText(String.format("%s%s", PrefsStore.getWeight(), getString(R.string.kg)));
                weight = PrefsStore.getWeight();
                ivWeight.setImageResource(R.mipmap.ic_weight_s);
                tvWeightUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
            }
            if (PrefsStore.getHeight() > 0) {
                tvHeight.setText(String.format("%s%s", PrefsStore.getHeight(), getString(R.string.cm)));
                height = PrefsStore.getHeight();
                ivHeight.setImageResource(R.mipmap.ic_height_s);
                tvHeightUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
            }
        }
    }

    @OnClick({R.id.ivPageBack, R.id.lnSex, R.id.lnAge, R.id.lnWeight, R.id.lnHeight, R.id.tvSave, R.id.tvSkip, R.id.ivDismiss})
    public void onClick(View view) {
        // The click sound plays for every bound control before the switch dispatches on the view
        // id.
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPageBack:
            case R.id.ivDismiss:
                finish();
                break;
            case R.id.lnSex:
                showSexDialog();
                break;
            case R.id.lnAge:
                // pickerType must be set before showNumberDialog, because the dialog's binding,
                // the image loading and the confirm step all read it.
                pickerType = 1;
                showNumberDialog();
                break;
            case R.id.lnWeight:
                pickerType = 2;
                showNumberDialog();
                break;
            case R.id.lnHeight:
                pickerType = 3;
                showNumberDialog();
                break;
            case R.id.tvSave:
                // Checks run in the order sex, age, weight, height, and only the first missing one
                // is reported. For example, with sex set and age 0, only the age toast shows, even
                // if weight is also 0.
                if (TextUtils.isEmpty(sex)) {
                    ToastUtils.showShort(R.string.toast_select_sex);
                } else if (age == 0) {
                    ToastUtils.showShort(R.string.toast_select_age);
                } else if (weight == 0) {
                    ToastUtils.showShort(R.string.toast_select_weight);
                } else if (height == 0) {
                    ToastUtils.showShort(R.string.toast_select_height);
                } else {
                    // All four values are written first, and only then is the info flag set to 1,
                    // which setupViews later reads to restore them.
                    PrefsStore.setSex(sex);
                    PrefsStore.setAge(age);
                    PrefsStore.setWeight(weight);
                    PrefsStore.setHeight(height);
                    PrefsStore.setInfo(1);
                    // editType 2 returns to its caller with RESULT_OK. Every other type opens
                    // MainActivity before finishing.
                    if (editType == 2) {
                        setResult(RESULT_OK);
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    finish();
                }
                break;
            case R.id.tvSkip:
                // Flag 2 records a skipped profile. setupViews restores values only when the flag
                // is 1, so the next visit starts empty.
                PrefsStore.setInfo(2);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    // 加载资源图片
    public final void loadPickerImages(int maxNumber, BitmapScrollPicker scrollPicker) {
        // Decodes maxNumber copies of one coloured bitmap off the UI thread, with the colour
        // chosen by pickerType as read inside the thread. A pickerType outside 1 to 3 leaves the
        // list empty.
        new Thread(() -> {
            CopyOnWriteArrayList<Bitmap> bitmaps = new CopyOnWriteArrayList<>();
            for (int i = 0; i < maxNumber; i++) {
                switch (pickerType) {
                    case 1:
                        bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_green));
                        break;
                    case 2:
                        bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_yellow));
                        break;
                    case 3:
                        bitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_blue));
                        break;
                }
            }

            // The picker is updated only on the UI thread. The position is the value minus one
            // because confirm adds one back, so with no stored age the default position 19 yields
            // 20, matching the dialog's first label.
            runOnUiThread(() -> {
                scrollPicker.setData(bitmaps);
                switch (pickerType) {
                    case 1:
                        scrollPicker.setSelectedPosition(age > 0 ? age - 1 : 19);
                        break;
                    case 2:
                        // The defaults 54 and 169 likewise give 55 kg and 170 cm, the same numbers
                        // the dialog first shows in tvValue.
                        scrollPicker.setSelectedPosition(weight > 0 ? weight - 1 : 54);
                        break;
                    case 3:
                        scrollPicker.setSelectedPosition(height > 0 ? height - 1 : 169);
                        break;
                }
            });
        }).start();
    }

    /**
     * Builds a dialog that slides up from the bottom, with colours, title, unit and item count
     * chosen by pickerType. Age gets 120 items, weight 500 and height 300, so the possible values
     * run from 1 to that count.
     */
    public final void showNumberDialog() {
        DialogLayer.with(this).contentView(R.layout.dialog_age_weight_height).backgroundColor(ContextCompat.getColor(this, R.color.bg_90000)).gravity(Gravity.BOTTOM).contentAnimator(new LayerAnimators.Creator() {
            @Override
            public Animator createInAnimator(View view) {
                return SlideAnimators.inFromBottom(view);
            }

            @Override
            public Animator createOutAnimator(View view) {
                return SlideAnimators.outToBottom(view);
            }
        }).bindData(dialog -> {
            TextView tvDialogType = dialog.getView(R.id.tvDialogType);
            TextView tvValue = dialog.getView(R.id.tvValue);
            TextView tvUnit = dialog.getView(R.id.tvUnit);
            View viewMiddle = dialog.getView(R.id.viewMiddle);
            scrollPicker = dialog.getView(R.id.scrollPicker);
            switch (pickerType) {
                case 1:
                    tvValue.setTextColor(ContextCompat.getColor(this, R.color.tv_23CB7A));
                    tvUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_23CB7A));
                    tvDialogType.setText(R.string.age);
                    viewMiddle.setBackgroundResource(R.drawable.shape_bg_run_state_s);
                    loadPickerImages(120, scrollPicker);
                    tvUnit.setText(R.string.age_unit);
                    // Shows the stored age, or the default 20, before the picker reports any
                    // selection.
                    tvValue.setText(String.valueOf(age > 0 ? age : 20));
                    break;
                case 2:
                    tvValue.setTextColor(ContextCompat.getColor(this, R.color.tv_ffa21b));
                    tvUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_ffa21b));
                    tvDialogType.setText(R.string.weight);
                    viewMiddle.setBackgroundResource(R.drawable.shape_bg_sport_state_s);
                    loadPickerImages(500, scrollPicker);
                    tvUnit.setText(R.string.kg);
                    tvValue.setText(String.valueOf(weight > 0 ? weight : 55));
                    break;
                case 3:
                    tvValue.setTextColor(ContextCompat.getColor(this, R.color.tv_23A9FF));
                    tvUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_23A9FF));
                    tvDialogType.setText(R.string.height);
                    viewMiddle.setBackgroundResource(R.drawable.shape_bg_sleep_state_s);
                    loadPickerImages(300, scrollPicker);
                    tvUnit.setText(R.string.cm);
                    tvValue.setText(String.valueOf(height > 0 ? height : 170));
                    break;
            }
            scrollPicker.setOnSelectedListener(new PickerValueListener(this, tvValue));
        }).onClick(R.id.ivSure, (dialog, view) -> {
            playClickSound();
            switch (pickerType) {
                case 1:
                    // The stored value is the picked position plus one; for example, position 24
                    // gives age 25. pickerValue is set as well, so the row text below shows the
                    // same number.
                    age = pickerValue = scrollPicker.getSelectedPosition() + 1;
                    // Only edit mode writes the value through at once. Other modes keep it in the
                    // field until Save.
                    if (editType == 1) {
                        PrefsStore.setAge(age);
                    }
                    tvAgeUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
                    ivAge.setImageResource(R.mipmap.ic_age_s);
                    tvAge.setText(String.format("%s%s", pickerValue, getString(R.string.age_unit)));
                    break;
                case 2:
                    weight = pickerValue = scrollPicker.getSelectedPosition() + 1;
                    if (editType == 1) {
                        PrefsStore.setWeight(weight);
                    }
                    tvWeightUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
                    ivWeight.setImageResource(R.mipmap.ic_weight_s);
                    tvWeight.setText(String.format("%s%s", pickerValue, getString(R.string.kg)));
                    break;
                case 3:
                    height = pickerValue = scrollPicker.getSelectedPosition() + 1;
                    if (editType == 1) {
                        PrefsStore.setHeight(pickerValue);
                    }
                    tvHeightUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
                    ivHeight.setImageResource(R.mipmap.ic_height_s);
                    tvHeight.setText(String.format("%s%s", pickerValue, getString(R.string.cm)));
                    break;
            }
            // Save gets its highlighted background once all four values are set, and nothing on
            // this screen changes it back.
            if (!TextUtils.isEmpty(sex) && age > 0 && weight > 0 && height > 0) {
                tvSave.setBackgroundResource(R.mipmap.ic_save_profile_s);
            }
            // The dialog closes only after Sure. Closing it through ivDismiss plays the click
            // sound and skips all of the above, leaving every field unchanged.
            dialog.dismiss();
        }).onClickToDismiss(R.id.ivDismiss, (dialog, view) -> playClickSound()).show();
    }


    public final void showSexDialog() {
        DialogLayer.with(this).contentView(R.layout.dialog_sex).backgroundColor(ContextCompat.getColor(this, R.color.bg_90000)).gravity(Gravity.BOTTOM).contentAnimator(new LayerAnimators.Creator() {
            @Override
            public Animator createInAnimator(View view) {
                return SlideAnimators.inFromBottom(view);
            }

            @Override
            public Animator createOutAnimator(View view) {
                return SlideAnimators.outToBottom(view);
            }
        }).bindData(dialog -> {
            manSelectIcon = dialog.getView(R.id.ivManSelect);
            womenSelectIcon = dialog.getView(R.id.ivWomenSelect);
            // Pre-marks the current choice, and any text other than the boy string selects the
            // women option. With no sex yet, both icons keep their layout state.
            if (!TextUtils.isEmpty(sex)) {
                if (sex.equals(getString(R.string.boy))) {
                    manSelectIcon.setVisibility(View.VISIBLE);
                    womenSelectIcon.setVisibility(View.INVISIBLE);
                } else {
                    manSelectIcon.setVisibility(View.INVISIBLE);
                    womenSelectIcon.setVisibility(View.VISIBLE);
                }
            }
        }).onClick(R.id.clMan, (dialog, view) -> {
            playClickSound();
            manSelectIcon.setVisibility(View.VISIBLE);
            womenSelectIcon.setVisibility(View.INVISIBLE);
            // A tap sets sex at once, before Sure. The field therefore keeps the tapped choice
            // even if the dialog is then closed with ivDismiss.
            sex = getString(R.string.boy);
        }).onClick(R.id.clWomen, (dialog, view) -> {
            playClickSound();
            womenSelectIcon.setVisibility(View.VISIBLE);
            manSelectIcon.setVisibility(View.INVISIBLE);
            sex = getString(R.string.girl);
        }).onClick(R.id.ivSure, (dialog, view) -> {
            playClickSound();
            // Pressing Sure with no choice made keeps the dialog open and only shows the toast in
            // the else branch.
            if (!TextUtils.isEmpty(sex)) {
                if (editType == 1) {
                    PrefsStore.setSex(sex);
                }
                // sex holds the R.string.boy or girl text, so it is compared with the same string.
                String eventId = sex.equals(getString(R.string.boy)) ? "025_.2.0.0_function3" : "026_.2.0.0_function4";
                // Records one of two event ids on each confirm, chosen by which option is set.
                trackEvent(eventId);
                tvSexUnit.setTextColor(ContextCompat.getColor(this, R.color.tv_47));
                ivSex.setImageResource(R.mipmap.ic_sex_s);
                tvSex.setText(sex);
                if (!TextUtils.isEmpty(sex) && age > 0 && weight > 0 && height > 0) {
                    tvSave.setBackgroundResource(R.mipmap.ic_save_profile_s);
                }
                dialog.dismiss();
            } else {
                Toast.makeText(this, getString(R.string.toast_select_sex), Toast.LENGTH_SHORT).show();
            }
        }).onClickToDismiss(R.id.ivDismiss).show();
    }
}
