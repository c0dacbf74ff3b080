package com.selrinor.chatai;

import androidx.databinding.BindingBuildInfo;

/**
 * A Holder to trigger Data Binding Code Generation and BR generation
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
