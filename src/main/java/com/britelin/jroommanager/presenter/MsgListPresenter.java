/*
 * Lists messages by group, marks one as read, and routes a tapped message to the screen its action
 * code names. getMsgList and readMsg go through EnterApi. toCertainActivity needs no request and
 * only reads the message's action and, for cancel actions, its JSON actionParam. api is set in
 * onStart, so the two request methods must not run before it.
 */
package com.britelin.jroommanager.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.corelibs.api.ResponseTransformer;
import com.corelibs.base.BasePresenter;
import com.corelibs.subscriber.ResponseSubscriber;
import com.google.gson.Gson;
import com.britelin.jroommanager.interfaces.MsgListView;
import com.britelin.jroommanager.moudle.api.EnterApi;
import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.MsgBean;
import com.britelin.jroommanager.moudle.bean.MsgResponse;
import com.britelin.jroommanager.view.activity.MsgListActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderApplyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.DisorderVerifyDetailActivity;
import com.britelin.jroommanager.view.activity.profession.NewSignPactActivity;
import com.britelin.jroommanager.view.activity.profession.RenewContractActivity;
import com.britelin.jroommanager.view.workorder.RentworkorderActivity;

public class MsgListPresenter extends BasePresenter<MsgListView> {

    private EnterApi api;

    @Override
    public void onStart() {
        api = getApi(EnterApi.class);
    }

    public void getMsgList(String msgGroup, int page, int pageSize) {
        api.getMsgList(msgGroup, page, pageSize).compose(new ResponseTransformer<BaseData<MsgResponse>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<MsgResponse>>(view) {
            @Override
            public void success(BaseData<MsgResponse> data) {
                // A null payload is dropped; otherwise only the msgs list is passed on, so the
                // view sees no other field of MsgResponse.
                if (data.data != null)
                    view.getMsgListSuc(data.data.msgs);
            }
        });
    }

    public void readMsg(String msgObjId) {
        api.readMsg(msgObjId).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // Only a completion signal reaches the view and the response body is
                        // ignored, so the caller must track which message was read.
                        view.readMsgSuc();
                    }
                });
    }

    /**
     * Starts at most one activity from mContext; an empty action, or any code not listed below,
     * does nothing.
     */
    public void toCertainActivity(Context mContext, MsgBean msg) {
        if (!TextUtils.isEmpty(msg.action)) {
            Intent intent;
            switch (msg.action) {
                // rent1 and rent2 share one target, as do rent3 to rent5 and job1 to job8, and
                // none of these targets gets extras.
                case "rent1":
                case "rent2":
                    intent = new Intent(mContext, NewSignPactActivity.class);
                    mContext.startActivity(intent);
                    break;
                //申请续约
                case "rent3":
                case "rent4":
                case "rent5":
                    intent = new Intent(mContext, RenewContractActivity.class);
                    mContext.startActivity(intent);
                    break;
                //失约
                case "cancel1":
                case "cancel2":
                case "cancel3":
                case "cancel4":

                    //根据契约状态打开申请详情或审核详情
                    Gson gson = new Gson();
                    if (!TextUtils.isEmpty(msg.actionParam)) {
                        MsgBean.ActionParam actionParam = gson.fromJson(msg.actionParam, MsgBean.ActionParam.class);
                        String contractStatus = actionParam.contractStatus;
                        String id = actionParam.id;  //失约申请详情id
                        String sourceContractId = actionParam.sourceContractId;   //契约id
                        // Status 0, 1, 2, 3 or 7 opens the apply detail, and any other value,
                        // including null, opens the verify detail. Both receive the same two
                        // extras; for example, status 5 opens DisorderVerifyDetailActivity with
                        // contractId set to the detail id.
                        if ("0".equals(contractStatus) || "1".equals(contractStatus) || "2".equals(contractStatus) || "3".equals(contractStatus) || "7".equals(contractStatus)) {
                            intent = new Intent(mContext, DisorderApplyDetailActivity.class);
                            intent.putExtra("contractId", id);
                            intent.putExtra("sourceContractId", sourceContractId);
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, DisorderVerifyDetailActivity.class);
                            intent.putExtra("contractId", id);
                            intent.putExtra("sourceContractId", sourceContractId);
                            mContext.startActivity(intent);
                        }
                    }
                    // With an empty actionParam the cancel codes open nothing.
                    break;
                //跟进
                case "follow1":
                    // follow1 reopens this message list for a fixed group key and title rather
                    // than a detail screen.
                    intent = MsgListActivity.getLaunchIntent(mContext, "password", "密码通知");
                    mContext.startActivity(intent);
                    break;
                //工单
                case "job1":
                case "job2":
                case "job3":
                case "job4":
                case "job5":
                case "job6":
                case "job7":
                case "job8":
                    intent = new Intent(mContext, RentworkorderActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        }
    }
}
