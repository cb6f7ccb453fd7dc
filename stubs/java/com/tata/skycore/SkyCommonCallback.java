// Stand-in for the skycore module's callback type: one result handed back.
package com.tata.skycore;

public interface SkyCommonCallback<T> {
    void callback(T bean);
}
