/*
 * Snapshot of client and device details, filled once when an instance is created, with no setters
 * and only toString to read them.
 */
package com.zaldanor.base.model;

import android.os.Build;

import java.util.Date;
import java.util.Locale;

public class DeviceInfo {

    private String clientVersionName = "1.0.4";
    private Integer clientVersionCode = 11;
    /**
     * Holds the moment of construction, not of later use, so a reused instance reports an old
     * time.
     */
    private Date clientTime = new Date();
    /**
     * Language code of the default locale at construction; later locale changes are not reflected.
     */
    private String systemLanuage = Locale.getDefault().getLanguage();
    private String systemVersion = Build.VERSION.RELEASE;
    private String phoneModel = Build.MODEL; // 设备型号
    private String phoneBrand = Build.BRAND; // 设备品牌

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "clientVersionName='" + clientVersionName + '\'' +
                ", clientVersionCode=" + clientVersionCode +
                ", clientTime=" + clientTime +
                ", systemLanuage='" + systemLanuage + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                ", phoneBrand='" + phoneBrand + '\'' +
                '}';
    }
}
