/*
 * Opens the screen that belongs to a permission or menu code. handlePression switches on the code,
 * builds an intent into a shared static field and starts it at the end. Codes that open nothing,
 * or act in another way, return before that start. No FLAG_ACTIVITY_NEW_TASK is set, so the
 * context should be an Activity, and a null code makes the string switch throw.
 */
package com.britelin.jroommanager.utils;

import android.content.Context;
import android.content.Intent;

import com.corelibs.utils.ToastMgr;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.view.activity.WebViewActivity;
import com.britelin.jroommanager.view.activity.profession.BackHouseCheckActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderContractActivity;
import com.britelin.jroommanager.view.activity.profession.ModelListActivity;
import com.britelin.jroommanager.view.activity.profession.MyContractActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.activity.profession.OwnerBillListActivity;
import com.britelin.jroommanager.view.activity.profession.PriceAcceptanceActivity;
import com.britelin.jroommanager.view.activity.profession.PriceCheckActivity;
import com.britelin.jroommanager.view.activity.profession.PriceModelStep1Activity;
import com.britelin.jroommanager.view.activity.profession.RenewContractActivity;
import com.britelin.jroommanager.view.appointment.AllocationHousekeeperListActivity;
import com.britelin.jroommanager.view.appointment.NewRenterAppointmentActivity;
import com.britelin.jroommanager.view.appointment.RenterAppointmentActivity;
import com.britelin.jroommanager.view.forms.ContractFormsActivity;
import com.britelin.jroommanager.view.forms.HousePriseFormsActivity;
import com.britelin.jroommanager.view.forms.OutHouseFormsActivity;
import com.britelin.jroommanager.view.forms.PayWayFormsActivity;
import com.britelin.jroommanager.view.houseresource.BackHouseManagerActivity;
import com.britelin.jroommanager.view.houseresource.MyHouseGuideActivity;
import com.britelin.jroommanager.view.houseresource.MyHouseResourceActivity;
import com.britelin.jroommanager.view.houseresource.XianYuActivity;
import com.britelin.jroommanager.view.workorder.CleanOrderActivity;
import com.britelin.jroommanager.view.workorder.ComplainWorkerorderActivity;
import com.britelin.jroommanager.view.workorder.MaintainOrderActivity;
import com.britelin.jroommanager.view.workorder.RentworkorderActivity;
import com.britelin.jroommanager.view.workorder.SuperiorCompainWorkerorderActivity;
import com.britelin.jroommanager.view.workorder.SuperiorMaintainOrderActivity;

public class PressionsManager
{
    /**
     * Every launching case overwrites this before the startActivity at the end, so an intent left
     * from an earlier call is never started again.
     */
    private static Intent intent = null;

    public static void handlePression(Context mContext, String json)
    {
        switch (json)
        {


            case "hkappGatherModel":
                //                        起租数据收集模板
                intent = new Intent(mContext, PriceModelStep1Activity.class);
                break;
            case "hkappGatherModelList":
                //                        起租数据采集 发起过的模板列表
                intent = new Intent(mContext, ModelListActivity.class);

                break;
            case "hkappGatherMyApproval":
                //                        起租数据采集审核

                intent = new Intent(mContext, BackHouseCheckActivity.class);


                break;
            case "hkappGatherEstimateRoom":
                //                        起租数据采集 我的估价
                intent = new Intent(mContext, BackHouseManagerActivity.class);

                break;
            case "hkappGatherAcceptance":
//                起租数据采集 我的验收
                intent = new Intent(mContext, PriceAcceptanceActivity.class);


                break;
            // Shows a toast and returns, so no screen opens for online signing.
            case "hkappGatherOnlineSign":
                //                        起租数据采集 我的在线签约

                ToastMgr.show("在线签约本期不做");
                return;
            case "hkappGatherBill":
                //                        起租数据采集 业主账单

                intent = new Intent(mContext, OwnerBillListActivity.class);


                break;
            // Several codes open the same screens that JpushManager.dealResponse opens for push
            // actions. For example, hkappRentSign and the rent1 push both reach
            // NewSignPactActivity.
            case "hkappRentSign":
                //租赁管理 我的签约
                intent = new Intent(mContext, NewSignPactActivity.class);
                break;
            case "hkappRentCancel":
                //作废合同处理
                intent = new Intent(mContext, DisorderContractActivity.class);

                break;
            case "hkappRentReNew":
                //                        同一租客续约/已在租返租
                intent = new Intent(mContext, RenewContractActivity.class);
                break;
            case "hkappRentPassword":
                //                        已在租房源通知
                //                        我的备忘录
                intent = new Intent(mContext, MyHouseGuideActivity.class);

                break;
            case "hkappHouseSelf":
                //房源管理
                intent = new Intent(mContext, MyHouseResourceActivity.class);



                break;
            case "hkappHousePriceApproval":
                //房源管理 审核价格
                intent = new Intent(mContext, PriceCheckActivity.class);

                break;
            // Opens the same rent work-order list as the job pushes.
            case "hkappJobRent":
                //                        工单管理 租管工单
                intent = new Intent(mContext, RentworkorderActivity.class);
                break;
            // Holders of REPAIR_MY_FRIENDS get the superior maintenance list and others get the
            // plain one. hkappJobComplain applies the same rule with COMPLAIN_MY_FRIENDS.
            case "hkappJobRepair":
                //                        工单管理 维修工单
                if(PressionUtils.getPression(PressionUtils.REPAIR_MY_FRIENDS)){
                    intent = new Intent(mContext, SuperiorMaintainOrderActivity.class);
                }else{
                    intent = new Intent(mContext, MaintainOrderActivity.class);
                }
                break;
            case "hkappJobComplain":
                //工单管理 投诉工单
                if(PressionUtils.getPression(PressionUtils.COMPLAIN_MY_FRIENDS)){
                    intent = new Intent(mContext, SuperiorCompainWorkerorderActivity.class);
                }else{
                    intent = new Intent(mContext, ComplainWorkerorderActivity.class);
                }

                break;
            // App.goAppraise handles the launch itself, so this case returns instead of reaching
            // startActivity.
            case "hkappEvaluateSelf":
//               我的评价
                App.goAppraise(mContext);
                return;

            case "hkappEvaluateConf":
//                        配置评价

                intent=WebViewActivity.getLaunchIntent(new WebViewActivity.Builder().setContext(mContext).setIsConfigEvaluate(true).setTitle("配置评价"));
                break;
            case "hkappFollowRent":
                //租赁管理 我跟进的房源
                intent = new Intent(mContext, MyContractActivity.class);


                break;

            // hkappBespeakRent and the bespeakrenter pushes share NewRenterAppointmentActivity.
            case "hkappBespeakRent":
                //租管预约看房
                intent = new Intent(mContext, NewRenterAppointmentActivity.class);
                break;
            case "hkappBespeakProprietor":
                //                        房东预约带看
                intent = new Intent(mContext, RenterAppointmentActivity.class);



                break;


            case "hkappOthersFish":
                //               房东捞房

                intent=new Intent(mContext, XianYuActivity.class);



                break;
            // This code and the next one equal PressionUtils.EDITOR_HOUSE_APPRAICE and
            // ADJUST_PRICE, but here they open nothing.
            case "hkappHouseSelfEdit":
                //               编辑房源价格

                return;
            case "hkappHouseSelfModifyPrice":
                return;//hkappHouseSelfModifyPrice        调控价格

            // The add-work-order codes, like hkappReportSaleCycle below, return without opening a
            // screen.
            case "hkappJobRentAdd":
//      新增租管工单
                return;
            case "hkappJobRepairAdd":
//      新增维修工单
                return;
            case "hkappReportPayMethod":
               //租客缴费表单

                intent = new Intent(mContext, PayWayFormsActivity.class);

                break;
            case "hkappReportAvgPrice":

                intent = new Intent(mContext, HousePriseFormsActivity.class);

                break;
            case "hkappReportSaleCycle":

                return;

            case "hkappReportReNew":

                intent = new Intent(mContext, ContractFormsActivity.class);

                break;
            // The gather and rent reports share OutHouseFormsActivity and differ only in the type
            // extra: 1 for gather and 0 for rent.
            case "hkappReportGather":
                //外部报表

                intent = new Intent(mContext, OutHouseFormsActivity.class);
                intent.putExtra("type",1);

                break;
            case "hkappReportRent":
                //外部报表
             intent = new Intent(mContext, OutHouseFormsActivity.class);
                intent.putExtra("type",0);


                break;
            case "hkappBespeakRentAllocate":
                //分配管家
                intent = new Intent(mContext, AllocationHousekeeperListActivity.class);

                break;

            case "hkappJobPurify":
                //工单管理 保洁工单
                intent = new Intent(mContext, CleanOrderActivity.class);
                break;

            default:
                // Unknown codes are ignored without any feedback.
                return;
        }
        // Reached only by cases that set intent and break.
        mContext.startActivity(intent);
    }
}
