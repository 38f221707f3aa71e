package app.core.common.util;

import android.widget.TextView;

import com.lanridor.xk0r.h8vo.ProfileActivity;
import com.lanridor.xk0r.h8vo.view.ScrollPickerView;

/**
 * 数值选择监听: position + 1 is the value; it goes to the page and is shown in the TextView.
 */
public class PickerValueListener implements ScrollPickerView.OnSelectedListener {

    /**
     * The page this listener reports to; one listener belongs to one picker.
     */
    private final ProfileActivity activity;
    private final TextView tvValue;

    public PickerValueListener(ProfileActivity activity, TextView tvValue) {
        this.activity = activity;
        this.tvValue = tvValue;
    }

    @Override
    public void onSelected(ScrollPickerView scrollPickerView, int position) {
        // Positions start at 0, so position 0 gives value 1. The text shows the value the page
        // returns, not position + 1.
        int value = ProfileActivity.updatePickerValue(activity, position + 1);
        tvValue.setText(String.valueOf(value));
    }
}
