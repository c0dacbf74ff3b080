/*
 * Holds a permission name with its grant and rationale status packed as bit flags in state.
 */
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

/**
 * permission info bean.
 */
public class Permission {

    public static final int GRANTED = 1;
    public static final int SHOULD_RATIONALE = 1 << 1;
    public final String name;
    public  int state = 0;


    public Permission(String name, int grantResult, boolean shouldRationale) {
        this.name = name;

        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            state =GRANTED;
        }

        if (shouldRationale) {
            // OR keeps the GRANTED bit, so a granted permission that also needs rationale has
            // state 3, and one with neither stays 0.
            state = state | SHOULD_RATIONALE;
        }

    }

    @Override
    public final String toString() {
        return name + " isGranted: " + ((state & GRANTED) !=0) + " shouldRationale " + ((state & SHOULD_RATIONALE) !=0);
    }


}
