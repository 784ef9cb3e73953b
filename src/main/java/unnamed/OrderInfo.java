/*
 * Plain mutable holder for an order's details, with public fields plus getters and setters.
 * Nothing is validated, and every field starts as null.
 */
package unnamed;

import java.util.List;

public class OrderInfo {
    public String name;
    public String description;
    public List<RoomItem> items;
    /**
     * The times are kept as raw strings; no format is parsed or checked.
     */
    public String startTime;
    public String endTime;
    public String address;
    /**
     * Phone and email are stored exactly as given, with no format check.
     */
    public String phone;
    public String email;
    public String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<RoomItem> items) {
        this.items = items;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list reference, so a caller that modifies it changes this order.
     */
    public List<RoomItem> getItems() {
        return items;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
