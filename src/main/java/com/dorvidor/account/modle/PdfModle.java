/*
 * Wraps a single PDF name string with a getter and setter; the name is stored as given, with no
 * path handling or checks.
 */
package com.dorvidor.account.modle;

public class PdfModle {
    String pdf_name;

    public PdfModle(String pdf_name) {
        this.pdf_name = pdf_name;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }
}
