package com.quaratia.accesscontrol.mode;

/**
 * 类功能描述 商家详细信息数据类
 */

public class MerChantsInfoRes {
}
