/*
 * Response type that adds four numeric error-code constants to BaseResponse and a multi-line
 * toString printing the class name, response code and return code.
 */
package unnamed;

public class ApiResponse extends BaseResponse {
    public static final int ERROR_CODE_1011 = 1011;
    public static final int ERROR_CODE_1012 = 1012;
    public static final int ERROR_CODE_1021 = 1021;
    public static final int ERROR_CODE_1022 = 1022;

    @Override
    public String toString() {
        return this.getClass().getName() + " {\n" +
                "\tresponseCode: " + this.getResponseCode() + "\n" +
                "\trtnCode_: " + this.getRtnCode() + "\n" +
                "}";
    }
}
