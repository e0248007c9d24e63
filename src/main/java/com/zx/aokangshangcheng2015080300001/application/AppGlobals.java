package com.zx.aokangshangcheng2015080300001.application;

import com.zx.aokangshangcheng2015080300001.entity.ModuleConfig;

/**
 * App-wide settings, read from assets/settings.json by MallApplication at start.
 */
public class AppGlobals {
    static AppGlobals instance;

    public String subsiteCode;
    public String downloadUrl;
    /** Address of the platform server, asked with "?act=..." */
    public String serverUrl;
    public ModuleConfig moduleConfig;

    public static AppGlobals getInstance(){
        return instance;
    }
}
