package com.zx.aokangshangcheng2015080300001.entity;

import java.io.Serializable;

/**
 * The latest release as the platform server tells it.
 */
public class VersionInfo implements Serializable {
    public String versionName;
    public String downloadUrl;
    public String description;
}
