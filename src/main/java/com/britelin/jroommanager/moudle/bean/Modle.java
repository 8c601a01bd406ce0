/*
 * Generic response envelope holding a status code, a message and a typed data payload.
 */
package com.britelin.jroommanager.moudle.bean;

import java.io.Serializable;

public class Modle<T> implements Serializable {
    // code == 0 为成功 !=0均为失败
    private Integer code;
    private String message;
    public T data;
}
