/*
 * Holds permission codes and answers whether a code appears in the PressionsData saved in
 * preferences.
 */
package com.britelin.jroommanager.utils;

import com.corelibs.utils.PreferencesHelper;
import com.britelin.jroommanager.moudle.bean.PressionsData;

import java.util.List;

public class PressionUtils
{

    //    我的工单和我的朋友权限
    public static final String REPAIR_MY_FRIENDS="hkappJobRepairMyFriends";//维修工单
    public static final String COMPLAIN_MY_FRIENDS="hkappJobComplainMyFriends";//投诉工单
    public static final String RENT_MY_FRIENDS="hkappJobRentMyFriends";//租管工单

//    带看审核权限
    public static final String BESPEAK_PROPRIETOR_Add="hkappBespeakProprietorAdd";//新增带看审核
    public static final String BESPEAK_RENTER_ADD="hkappBespeakRenterAdd";//新增个人预约带看
    public static final String EDITOR_HOUSE_APPRAICE="hkappHouseSelfEdit";//编辑我的房源价格

    //调整价
    public static final String ADJUST_PRICE="hkappHouseSelfModifyPrice";//修改房源价格









    /**
     * @param pression 权限身份判断
     * @return
     */
    public static boolean getPression(String pression){
        // Reads the stored data on every call, and missing data or a missing list means no
        // permission. For example, getPression(COMPLAIN_MY_FRIENDS) is true only if that exact
        // string is in permissionFunctionList.
        PressionsData data = PreferencesHelper.getData(PressionsData.class);
        if(data==null){
            return false;
        }else{

        List<String> list = data.permissionFunctionList;
        if(list!=null){
            for(int i=0;i<list.size();i++){
                if(list.get(i).equals(pression)){
                    return true;
                }
            }
        }
        }
        return false;
    }



}
