/*
 * Holds a numeric result code and its message; the no-argument constructor leaves code at 0 and
 * message null.
 */
package unnamed;

/**
 * 返回错误码对象
 */
public class ResultCode {
    public int code;
    public String message;

    public ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResultCode() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
