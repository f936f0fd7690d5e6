package com.my.rn.ads;

public interface IAdInitCallback {
    void didInitialise();
}
