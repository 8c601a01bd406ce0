/*
 * Empty JCommonService subclass that gives JPush an app-owned service component.
 */
package com.britelin.jroommanager;

import cn.jpush.android.service.JCommonService;

public class MyJpushService extends JCommonService {
}
