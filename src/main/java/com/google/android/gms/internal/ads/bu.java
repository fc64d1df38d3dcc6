package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import androidx.appcompat.app.AlertDialog;

public final class bu extends AlertDialog.Builder {
    public bu(Context context) {
        super(context);
    }

    public void r(int id) {
        setTitle(id);
    }

    public void o(int id) {
        setMessage(id);
    }

    public void m() {
        setCancelable(false);
    }

    public void q(int id, OnClickListener listener) {
        setPositiveButton(id, listener);
    }

    public void p(int id, OnClickListener listener) {
        setNegativeButton(id, listener);
    }

    public void s() {
        show();
    }
}
