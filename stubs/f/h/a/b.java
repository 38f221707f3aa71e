// Stand-in for ImmersionBar's BarHide (obfuscated name): which system bars to hide.
package f.h.a;

public enum b {
    FLAG_HIDE_BAR
}
