/*
 * Carries one transaction as four display strings: name, mobile, date and amount. Because the date
 * and amount are kept as preformatted text, for example an amount ending in a currency sign,
 * nothing here can sort, sum or compare them by value; callers that need that must parse the
 * strings themselves. getList supplies a fixed sample set that is built fresh on every call.
 */
package com.dorvidor.account.modle;

import java.util.ArrayList;
import java.util.List;

public class Transcation {
    /**
     * Package-private fields, so classes in the same package can write them without going through
     * the setters.
     */
    String name;
    String mobile;
    String date;
    String amout;

    public Transcation(String name, String mobile, String date, String amout) {
        this.name = name;
        this.mobile = mobile;
        this.date = date;
        this.amout = amout;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmout() {
        return amout;
    }

    public void setAmout(String amout) {
        this.amout = amout;
    }

    /**
     * Builds nine identical entries in a newly allocated list, so callers may modify the result
     * without affecting later calls.
     */
    public static List<Transcation> getList() {
        List<Transcation> list = new ArrayList<>();
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        list.add(new Transcation("Arjun",
                "5550100002"
                , "22 Dec, 18 06:40 PM"
                , "2000$"));
        return list;
    }
}
