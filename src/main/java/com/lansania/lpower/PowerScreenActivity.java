package com.lansania.lpower;

import com.lansania.charge.ChargeActivity;

/**
 * 接通电源时的充电锁屏页
 */
public class PowerScreenActivity extends ChargeActivity {
}
