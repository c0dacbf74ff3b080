package com.ellerix.chatart.ui.user.center;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// 生成注入器接口
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
     topLevelClass = UserCenterActivity.class
)
public interface UserCenterActivity_GeneratedInjector {
}
