package com.britelin.jroommanager.moudle.bean;

/**
 * The envelope of every server answer (read by Gson): code 0 means success, otherwise message says what went wrong;
 * data carries the payload.
 */
public class BaseData<T> {
    public int code;
    public String message;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public T data() {
        return data;
    }

    public String msg() {
        return message;
    }
}
