/*
 * Empty marker class whose only content is the @BindingBuildInfo annotation.
 */
package com.pelvivel.jk.shell;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
