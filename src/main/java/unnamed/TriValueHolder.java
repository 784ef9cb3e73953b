/*
 * Plain mutable holder for three strings with getters and setters and no validation; the fields
 * are public, so they can also be read directly.
 */
package unnamed;

public class TriValueHolder {
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    public String getThirdValue() {
        return this.thirdValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public String getFirstValue() {
        return this.firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return this.secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }
}
