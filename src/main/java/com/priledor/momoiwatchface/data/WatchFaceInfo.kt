package com.priledor.momoiwatchface.data

// 存储表盘的核心信息
data class WatchFaceInfo(
    val id: Int,        // 表盘ID
    val title: String,  // 标题
    val text: String,   // 介绍
    val copyright: String,  // 版权方
    val size: String,   // 文件大小
    val date: String,   // 上传日期
    val imageUrl: String, // 预览图地址
    val apkUrl: String  // 安装包地址
)
