package com.robot.base.util.image;

/**
 * Luban 压缩文件命名：filePath 为源路径，返回压缩文件的文件名
 */
public interface OnRenameListener {

    String rename(String filePath);
}
