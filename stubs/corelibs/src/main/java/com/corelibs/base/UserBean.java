/* Stand-in for the com.corelibs library, which no registry serves: the signed-in user, as the login answer carries it
 * (Gson fields) and PreferencesHelper stores it. ApiFactory sends userId and token as request headers. */
package com.corelibs.base;

public class UserBean {
    public String userId;
    public String token;
    public String uDeskToken;
    public String userName;
    public String tel;
    public String idNumber;
    public String pictureUrlFront;
    public String pictureUrlBehind;
    public int userSex;

    public String getUserId() {
        return userId;
    }
}
