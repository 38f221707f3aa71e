/*
 * Static helpers: a runtime-permission check over an array of permission names, and a fixed
 * advertising-configuration JSON string.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * 检查是否已经拥有权限
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        //遍历权限，查看每个权限是否是允许状态
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty array returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    //获取广告配置数据
    public static String getAdConfigJson() {
        return "{\"gdt_id\":\"YOUR_GDT_APP_ID\",\"tt_id\":\"\"}";
    }
}
