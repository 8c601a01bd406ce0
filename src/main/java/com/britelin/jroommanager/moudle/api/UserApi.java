/*
 * Declares the login call and three employee-keyed calls as Retrofit POST endpoints returning
 * RxJava 1 Observables. Login alone returns Modle rather than BaseData.
 */
package com.britelin.jroommanager.moudle.api;

import com.britelin.jroommanager.moudle.bean.BaseData;
import com.britelin.jroommanager.moudle.bean.FishData;
import com.britelin.jroommanager.moudle.bean.Modle;
import com.britelin.jroommanager.moudle.bean.User;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface UserApi {
    @FormUrlEncoded
    @POST("/hkapp/login")
    Observable<Modle<User>> loginIn(@Query("userAccount") String userAccount,
                                    @Field("password") String password);

    @POST("/fishManager/addOrUpdateImport")
    Observable<BaseData<FishData>> addOrUpdateImport(@Query("fishNickNm") String  fishNickNm,
                                                     @Query("employeeId") String  employeeId);

    @POST("/fishManager/getFishMaster")
    Observable<BaseData<FishData>> getFishMaster(@Query("employeeId") String  employeeId);

    /**
     * Takes employeeId before fishNickNm, the reverse of addOrUpdateImport, so positional
     * arguments must follow each signature.
     */
    @POST("/fishManager/checkValid")
    Observable<BaseData<FishData>> checkValid(@Query("employeeId") String  employeeId,
                                              @Query("fishNickNm") String fishNickNm
                                              );

}
