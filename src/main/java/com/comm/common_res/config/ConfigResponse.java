/*
 * Gson target for decoded config, mapping the "global" key to GlobalEntity and "switch" to
 * SwitchEntity.
 */
package com.comm.common_res.config;

import com.comm.common_res.config.bean.GlobalEntity;
import com.comm.common_res.config.bean.SwitchEntity;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

    @SerializedName("global")
    public GlobalEntity globalEntity;

    @SerializedName("switch")
    public SwitchEntity switchEntity;
}
