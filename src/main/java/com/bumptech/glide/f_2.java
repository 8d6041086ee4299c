package com.bumptech.glide;

public final class f_2 {
    // The index of a RequestState status, by the same rule as b_2.d.
    public static int b(int status) {
        return androidx.appcompat.widget.b_2.d(status);
    }
}
