/*
 * An empty JCommonService subclass; all its behaviour is inherited from the JPush library.
 */
package com.quaratia.accesscontrol.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
