/*
 * Describes one menu entry by an int code, an int image value and a text label; the no-argument
 * constructor leaves them 0, 0 and null for later assignment.
 */
package com.quaratia.accesscontrol.mode;

/**
 * *******************************************************************
 * **************************Class Description************************
 * ＊－－－－－－－－－登陆－－首页－－菜单－电梯－－设置－－－－－－－＊
 * *******************************************************************
 */
public class MenuEntity {



    public MenuEntity() {
    }

    public MenuEntity(int menuCode, int menuImg, String menuText) {
        this.menuCode = menuCode;
        this.menuImg = menuImg;
        this.menuText = menuText;
    }

    public int menuCode;
    public int menuImg;
    public String menuText;
}
