/*
 * Fixed names for the local database file, the distribution channel and the public storage
 * directory.
 */
package com.zaldanor.base;

public interface BaseConstants {

    /**
     * 配置数据库名
     */
    String DATABASE_NAME = "pictureanimal.db";

    /**
     * 配置渠道号
     */
    String PACKAGE_CHANNEL = "google";

    /**
     * 配置对外文件存储目录名称
     */
    String PUBLIC_FILE_DIR = "PictureAnimal";


}
