/*
 * Holds a customer's name and mobile number as plain mutable strings, and supplies a fixed
 * in-memory sample list of such records. Nothing is validated or persisted, and each call to
 * getCustomerList builds a new ArrayList, so edits to one returned list or its entries never carry
 * over to the next call.
 */
package com.dorvidor.account.modle;

import java.util.ArrayList;
import java.util.List;

public class CustomerMOdel {
    /**
     * Package-private, so any class in this package can read or write it directly without the
     * setters.
     */
    String name;
    String mobile;

    public CustomerMOdel(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns 16 entries that all share one mobile number. Because the list is allocated per call,
     * callers may add or remove entries freely.
     */
    public static List<CustomerMOdel> getCustomerList() {
        List<CustomerMOdel> list = new ArrayList<>();
        list.add(new CustomerMOdel("Arjun Patel", "5550100001"));
        list.add(new CustomerMOdel("Meera Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("Kiran Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        list.add(new CustomerMOdel("rohan Patel", "5550100001"));
        return list;
    }
}
