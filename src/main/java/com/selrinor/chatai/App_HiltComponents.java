/*
 * Declares the app's Hilt component hierarchy: one root Dagger @Component, SingletonC, plus seven
 * subcomponents, each marked with a scope annotation so that scoped bindings live as long as the
 * matching Android object. A parent creates a child through the child's nested Builder, which
 * extends a Hilt builder interface. The parent exposes that builder by implementing the matching
 * builder entry point. This gives the chain SingletonC, then ActivityRetainedC, then ActivityC,
 * then FragmentC, with ServiceC, ViewC and ViewWithFragmentC branching off. A screen receives
 * injection by being listed among the injector interfaces of ActivityC or FragmentC.
 */
package com.selrinor.chatai;

import com.ellerix.chatart.dialog.DiamondDeductionRulesDialog_GeneratedInjector;
import com.ellerix.chatart.ui.assistant.AssistantAdviceActivity_GeneratedInjector;
import com.ellerix.chatart.ui.assistant.AssistantFragment_GeneratedInjector;
import com.ellerix.chatart.ui.assistant.search.AssistantSearchActivity_GeneratedInjector;
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity_GeneratedInjector;
import com.ellerix.chatart.ui.chat.ChatActivity_GeneratedInjector;
import com.ellerix.chatart.ui.chat.ChatFragment_GeneratedInjector;
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity_GeneratedInjector;
import com.ellerix.chatart.ui.chat.ocr.ImageEditActivity_GeneratedInjector;
import com.ellerix.chatart.ui.collect.CollectActivity_GeneratedInjector;
import com.ellerix.chatart.ui.collect.chat.ChatCollectFragment_GeneratedInjector;
import com.ellerix.chatart.ui.collect.create.CreateCollectFragment_GeneratedInjector;
import com.ellerix.chatart.ui.collect.detail.CollectDetailActivity_GeneratedInjector;
import com.ellerix.chatart.ui.create.CreateFragment_GeneratedInjector;
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity_GeneratedInjector;
import com.ellerix.chatart.ui.create.result.CreateResultActivity_GeneratedInjector;
import com.ellerix.chatart.ui.draw.DrawActivity_GeneratedInjector;
import com.ellerix.chatart.ui.draw.DrawExampleFragment_GeneratedInjector;
import com.ellerix.chatart.ui.draw.DrawFragment_GeneratedInjector;
import com.ellerix.chatart.ui.draw.enter.DrawEnterFragment_GeneratedInjector;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity_GeneratedInjector;
import com.ellerix.chatart.ui.draw.purchase.result.DrawPayResultActivity_GeneratedInjector;
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity_GeneratedInjector;
import com.ellerix.chatart.ui.draw.result.DrawResultActivity_GeneratedInjector;
import com.ellerix.chatart.ui.grade.GradeFirstActivity_GeneratedInjector;
import com.ellerix.chatart.ui.grade.GradeSecondActivity_GeneratedInjector;
import com.ellerix.chatart.ui.home.HomeFragment_GeneratedInjector;
import com.ellerix.chatart.ui.main.MainActivity_GeneratedInjector;
import com.ellerix.chatart.ui.preview.ImagePreviewActivity_GeneratedInjector;
import com.ellerix.chatart.ui.scene.SceneActivity_GeneratedInjector;
import com.ellerix.chatart.ui.search.SearchFragment_GeneratedInjector;
import com.ellerix.chatart.ui.setting.MeFragment_GeneratedInjector;
import com.ellerix.chatart.ui.setting.about.AboutActivity_GeneratedInjector;
import com.ellerix.chatart.ui.setting.ads.GoogleInterstitialAdsActivity_GeneratedInjector;
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity_GeneratedInjector;
import com.ellerix.chatart.ui.setting.service.ServiceActivity_GeneratedInjector;
import com.ellerix.chatart.ui.splash.SplashActivity_GeneratedInjector;
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity_GeneratedInjector;
import com.ellerix.chatart.ui.subscribe.join.SVipFragment_GeneratedInjector;
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity_GeneratedInjector;
import com.ellerix.chatart.ui.subscribe.join.VipFragment_GeneratedInjector;
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity_GeneratedInjector;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity_GeneratedInjector;
import com.ellerix.chatart.ui.test.Test2Activity_GeneratedInjector;
import com.ellerix.chatart.ui.test.TestActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.bind.BindAccountActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.center.UserCenterActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.forget.ForgetPwActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.login.LoginActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.login.one_login.OneKeyLoginActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.login.photo.PhoneLoginActivity_GeneratedInjector;
import com.ellerix.chatart.ui.user.register.RegisterActivity_GeneratedInjector;
import com.ellerix.chatart.ui.video.VideoFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Has no members of its own; it only encloses the modules and components below.
 */
public final class App_HiltComponents {

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Same empty pattern, paired by name with ActivityRetainedC; it adds nothing to any graph.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The builder that SingletonC's ServiceComponentBuilderEntryPoint hands out; Hilt's
     * ServiceComponentBuilder supplies its build methods.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from SingletonC through the ActivityRetained builder entry point that SingletonC
     * implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-scoped component. Each injected activity's injector is reached by casting this
   * component to its GeneratedInjector interface, so an activity left out of this list would fail
   * that cast. The view-model entry points supply default ViewModel factories, and the fragment
   * and view builder entry points create FragmentC and ViewC from it.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements AssistantAdviceActivity_GeneratedInjector,
      AssistantSearchActivity_GeneratedInjector,
      CallPhoneActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      ChatHistoryActivity_GeneratedInjector,
      ImageEditActivity_GeneratedInjector,
      CollectActivity_GeneratedInjector,
      CollectDetailActivity_GeneratedInjector,
      CreateDetailActivity_GeneratedInjector,
      CreateResultActivity_GeneratedInjector,
      DrawActivity_GeneratedInjector,
      DiamondPurchaseActivity_GeneratedInjector,
      DrawPayResultActivity_GeneratedInjector,
      DrawRecordActivity_GeneratedInjector,
      DrawResultActivity_GeneratedInjector,
      GradeFirstActivity_GeneratedInjector,
      GradeSecondActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ImagePreviewActivity_GeneratedInjector,
      SceneActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      GoogleInterstitialAdsActivity_GeneratedInjector,
      OutputLanguageActivity_GeneratedInjector,
      ServiceActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SubsrcbeAlreadyActivity_GeneratedInjector,
      SubscribeJoinActivity_GeneratedInjector,
      SubsrcbeResultActivity_GeneratedInjector,
      SetMealActivity_GeneratedInjector,
      Test2Activity_GeneratedInjector,
      TestActivity_GeneratedInjector,
      BindAccountActivity_GeneratedInjector,
      BindPhoneActivity_GeneratedInjector,
      UserCenterActivity_GeneratedInjector,
      ForgetPwActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      OneKeyLoginActivity_GeneratedInjector,
      PhoneLoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Created from ActivityRetainedC, so each ActivityC is a child of the retained component.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-scoped component. The dialog injector listed first is injected the same way as the
   * fragments. It supplies default ViewModel factories for fragments and builds ViewWithFragmentC
   * through its entry point.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements DiamondDeductionRulesDialog_GeneratedInjector,
      AssistantFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      ChatCollectFragment_GeneratedInjector,
      CreateCollectFragment_GeneratedInjector,
      CreateFragment_GeneratedInjector,
      DrawExampleFragment_GeneratedInjector,
      DrawFragment_GeneratedInjector,
      DrawEnterFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      MeFragment_GeneratedInjector,
      SVipFragment_GeneratedInjector,
      VipFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Handed out by ActivityC's FragmentComponentBuilderEntryPoint, so each fragment component
     * hangs off its host activity's component.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Returned by ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component; implementing ViewModelFactoriesEntryPoint lets HiltViewModelFactory
   * read ViewModel providers from it.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Through this builder a ViewModelC is created for a ViewModel.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from FragmentC, so unlike ViewC its bindings can reach fragment-scoped ones from the
   * parent.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Returned by FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
