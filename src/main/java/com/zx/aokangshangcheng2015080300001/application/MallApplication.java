package com.zx.aokangshangcheng2015080300001.application;

import android.app.Application;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import unnamed.NavigationUtil;

/**
 * Loads the settings at start, when no screen is open yet.
 */
public class MallApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try (Reader reader = new InputStreamReader(getAssets().open("settings.json"), "UTF-8")) {
            AppGlobals.instance = new Gson().fromJson(reader, AppGlobals.class);
        } catch (IOException e) {
            throw new IllegalStateException("assets/settings.json can't be read", e);
        }
        NavigationUtil.openScreens = 0;
    }
}
