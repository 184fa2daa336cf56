package com.weldemex.kuozhi.clean.bean;

/**
 * The school server's error answer: {"error": {"code": 404, "message": "..."}}.
 */
public class ErrorResult {
    public Error error;

    public static class Error {
        public int code;
        public String message;

        public Error(int code) {
            this.code = code;
        }
    }
}
