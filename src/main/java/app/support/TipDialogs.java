/*
 * Shows the app's tip, guide, no-finger and VIP dialogs on DialogLayer, all with the dimmed
 * bg_90000 background. showTipDialog picks its text from a measure type. The guide and no-finger
 * dialogs start view animations when their layout is bound, and showGuideDialog hands its layer
 * back for the caller to show.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanridor.xk0r.h8vo.R;

import app.events.DialogLayer;

/**
 * Tip弹窗相关操作文件
 */
public class TipDialogs {

    //tip提示弹窗
    public static void showTipDialog(Context context, int measureType) {
        DialogLayer layer = DialogLayer.with(context);
        layer.contentView(R.layout.dialog_tip);//加载layout文件
        layer.backgroundColor(ContextCompat.getColor(context, R.color.bg_90000));
        layer.bindData((dispatchHolder) -> {
            // 根据type赋值
            TextView tvTipContent = dispatchHolder.getView(R.id.tvTipContent);//赋值的TextView
            // Types outside 1 to 4 match no case, so the text stays whatever dialog_tip defines.
            switch (measureType) {
                case 1://高血压
                    tvTipContent.setText(R.string.high_blood_tip_dialog);
                    break;
                case 2://肺部
                    tvTipContent.setText(R.string.lung_tip_dialog);
                    break;
                case 3://脂肪
                    tvTipContent.setText(R.string.fat_tip_dialog);
                    break;
                case 4: //新陈代谢
                    tvTipContent.setText(R.string.metabolize_tip_dialog);
                    break;
            }
        });
        // Only tvDismiss is wired to close it; outside-touch and back handling are not set here,
        // so the layer's defaults apply.
        layer.onClickToDismiss(R.id.tvDismiss);//dismiss事件
        layer.show();
    }

    //检测弹窗引导操作
    public static DialogLayer showGuideDialog(Context context, boolean cancelable) {
        // Unlike the other methods here, this one returns the layer without calling show on it.
        DialogLayer layer = DialogLayer.with(context);
        layer.contentView(R.layout.dialog_guide);//加载layout文件
        layer.closeOnTouchOutside(cancelable);
        layer.backgroundColor(ContextCompat.getColor(context, R.color.bg_90000));
        layer.bindData(dispatchHolder -> {
            ImageView ivPhone = dispatchHolder.getView(R.id.ivPhone);
            ImageView ivHand = dispatchHolder.getView(R.id.ivHand);
            //生成移动动画：x移动到0，y移动到0
            ObjectAnimator xyAnim = ObjectAnimator.ofFloat(ivHand, "translationX", 500, 0);
            ObjectAnimator y2Anim = ObjectAnimator.ofFloat(ivHand, "translationY", 500, 0);
            //然后播放动画
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(xyAnim, y2Anim);
            animSet.setDuration(2000);
            animSet.setInterpolator(new AccelerateInterpolator());
            // The phone image swap posted next fires at 1000 ms, halfway through this 2000 ms
            // movement.
            animSet.start();
            //1秒后替换手机图片
            ivPhone.postDelayed(() -> ivPhone.setImageResource(R.mipmap.ic_hand_s), 1000);
        });
        layer.onClickToDismiss(R.id.ivCancel);//dismiss事件
        return layer;
    }

    //没检测到手指弹窗
    public static void showNoFingerDialog(Context context) {
        DialogLayer layer = DialogLayer.with(context);
        layer.contentView(R.layout.dialog_no_finger);//加载layout文件
        // Outside touches are disabled, and ivCancel is the button wired to close the dialog.
        layer.closeOnTouchOutside(false);
        layer.backgroundColor(ContextCompat.getColor(context, R.color.bg_90000));
        layer.bindData(dispatchHolder -> {
            //渐变
            ImageView ivPoint = dispatchHolder.getView(R.id.ivPoint);
            //定义AlphaAnimation ,0-1透明度，0表示完全透明，1表示完全不透明
            AlphaAnimation animation_1 = new AlphaAnimation(0, 1);
            //循环模式 -1，表示直到cancel才停止
            animation_1.setRepeatCount(Animation.INFINITE);
            //REVERSE:从结尾开始播放并到开始结束
            //RESTART:从头播放
            animation_1.setRepeatMode(AlphaAnimation.REVERSE);
            //动画持续时间
            animation_1.setDuration(1000);
            //开始动画
            ivPoint.startAnimation(animation_1);

            //缩放
            ImageView ivHand = dispatchHolder.getView(R.id.ivHand);
            // Shrinks the hand to 80% and back, pivoting on its top-left corner (relative pivot
            // 0,0). With REVERSE repeats, each full shrink-and-return cycle takes 2000 ms,
            // matching the alpha pulse above.
            ScaleAnimation animation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(ScaleAnimation.REVERSE);
            animation.setDuration(1000);
            ivHand.startAnimation(animation);
        });
        layer.onClickToDismiss(R.id.ivCancel);//dismiss事件
        layer.show();
    }

    //开通vip
    public static void showProVipDialog(Context context) {
        // Outside touch and back are both disabled, so tvBeginUse is the only way out.
        DialogLayer layer = DialogLayer.with(context);
        layer.contentView(R.layout.dialog_pro_vip);//加载layout文件
        layer.closeOnTouchOutside(false);
        layer.closeOnBack(false);
        layer.backgroundColor(ContextCompat.getColor(context, R.color.bg_90000));
        layer.onClickToDismiss(R.id.tvBeginUse);
        layer.show();
    }
}
