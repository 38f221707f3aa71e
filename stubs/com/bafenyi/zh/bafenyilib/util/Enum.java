// Stand-in for the maker SDK's Enum: the web pages it can open.
package com.bafenyi.zh.bafenyilib.util;

public final class Enum {

    public enum UrlType {
        UrlTypeFeedBack, UrlTypeMoreApp
    }
}
