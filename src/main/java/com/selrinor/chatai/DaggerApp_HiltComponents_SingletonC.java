/*
 * Wires the app's dependency graph for Hilt. A root singleton component holds six memoized
 * repository providers. Nested components for retained activity scope, activities, fragments,
 * views, services and view models are made through small builders, and each builder checks its
 * required seed value before build. Control passes down from SingletonCImpl to
 * ActivityRetainedCImpl to ActivityCImpl to FragmentCImpl, with each parent handed to the child
 * through its constructor. ViewModel creation runs through
 * ActivityCImpl.getHiltInternalFactoryFactory, which pairs the known view model class names with a
 * ViewModelCBuilder whose component maps each name to a provider chosen by integer id.
 */
package com.selrinor.chatai;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.ellerix.chatart.ui.assistant.AssistantRepository;
import com.ellerix.chatart.ui.assistant.AssistantViewModel;
import com.ellerix.chatart.ui.assistant.search.AssistantSearchRepository;
import com.ellerix.chatart.ui.assistant.search.AssistantSearchViewModel;
import com.ellerix.chatart.ui.call_phone.CallPhoneRepository;
import com.ellerix.chatart.ui.call_phone.CallPhoneViewModel;
import com.ellerix.chatart.ui.chat.ChatRepository;
import com.ellerix.chatart.ui.chat.ChatViewModel;
import com.ellerix.chatart.ui.chat.history.ChatHistoryRepository;
import com.ellerix.chatart.ui.chat.history.ChatHistoryViewModel;
import com.ellerix.chatart.ui.collect.CollectRepository;
import com.ellerix.chatart.ui.collect.CollectViewModel;
import com.ellerix.chatart.ui.collect.chat.ChatCollectRepository;
import com.ellerix.chatart.ui.collect.chat.ChatCollectViewModel;
import com.ellerix.chatart.ui.collect.create.CreateCollectRepository;
import com.ellerix.chatart.ui.collect.create.CreateCollectViewModel;
import com.ellerix.chatart.ui.collect.detail.CollectDetailRepository;
import com.ellerix.chatart.ui.collect.detail.CollectDetailViewModel;
import com.ellerix.chatart.ui.create.CreateRepository;
import com.ellerix.chatart.ui.create.CreateViewModel;
import com.ellerix.chatart.ui.create.detail.CreateDetailRepository;
import com.ellerix.chatart.ui.create.detail.CreateDetailViewModel;
import com.ellerix.chatart.ui.create.result.CreateResultRepository;
import com.ellerix.chatart.ui.create.result.CreateResultViewModel;
import com.ellerix.chatart.ui.draw.DrawRepository;
import com.ellerix.chatart.ui.draw.DrawViewModel;
import com.ellerix.chatart.ui.draw.enter.DrawEnterRepository;
import com.ellerix.chatart.ui.draw.enter.DrawEnterViewModel;
import com.ellerix.chatart.ui.draw.purchase.result.DrawPayResultActivity;
import com.ellerix.chatart.ui.draw.purchase.result.PayResultRepository;
import com.ellerix.chatart.ui.draw.purchase.result.PayResultViewModel;
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity;
import com.ellerix.chatart.ui.draw.record.DrawRecordRepository;
import com.ellerix.chatart.ui.draw.record.DrawRecordViewModel;
import com.ellerix.chatart.ui.draw.result.DrawResultRepository;
import com.ellerix.chatart.ui.draw.result.DrawResultViewModel;
import com.ellerix.chatart.ui.grade.GradeViewModel;
import com.ellerix.chatart.ui.home.HomeRepository;
import com.ellerix.chatart.ui.home.HomeViewModel;
import com.ellerix.chatart.ui.main.MainRepository;
import com.ellerix.chatart.ui.main.MainViewModel;
import com.ellerix.chatart.ui.search.SearchRepository;
import com.ellerix.chatart.ui.search.SearchViewModel;
import com.ellerix.chatart.ui.setting.SettingRepository;
import com.ellerix.chatart.ui.setting.SettingViewModel;
import com.ellerix.chatart.ui.setting.about.AboutRepository;
import com.ellerix.chatart.ui.setting.about.AboutViewModel;
import com.ellerix.chatart.ui.setting.ads.GoogleAdsRepository;
import com.ellerix.chatart.ui.setting.ads.GoogleAdsViewModel;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealRepository;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealViewModel;
import com.ellerix.chatart.ui.test.TestRepository;
import com.ellerix.chatart.ui.test.TestViewModel;
import com.ellerix.chatart.ui.user.bind.BindAccountRepository;
import com.ellerix.chatart.ui.user.bind.BindAccountViewModel;
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneRepository;
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneViewModel;
import com.ellerix.chatart.ui.user.center.UserCenterRepository;
import com.ellerix.chatart.ui.user.center.UserCenterViewModel;
import com.ellerix.chatart.ui.user.forget.ForgetPwRepository;
import com.ellerix.chatart.ui.user.forget.ForgetPwViewModel;
import com.ellerix.chatart.ui.user.login.LoginRepository;
import com.ellerix.chatart.ui.user.login.LoginViewModel;
import com.ellerix.chatart.ui.user.login.one_login.OneLoginRepository;
import com.ellerix.chatart.ui.user.login.one_login.OneLoginViewModel;
import com.ellerix.chatart.ui.user.login.photo.PhoneLoginRepository;
import com.ellerix.chatart.ui.user.login.photo.PhoneLoginViewModel;
import com.ellerix.chatart.ui.user.register.RegisterRepository;
import com.ellerix.chatart.ui.user.register.RegisterViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds the component implementations as static nested classes; the outer class has no instance
 * members of its own and acts only as a namespace for them.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {

    /**
     * Has no fields or methods, so nothing is configured through it; the root graph is
     * SingletonCImpl, which is constructed with no arguments.
     */
    public static final class Builder {
    }

    /**
     * Builds the retained-activity scope for one SingletonCImpl, the layer that sits between the
     * singleton and individual activities.
     */
    public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
        public final SingletonCImpl singletonCImpl;

        /**
         * Must be set through savedStateHandleHolder before build, which throws if it is still
         * null; the built component receives only the singleton.
         */
        public SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming SavedStateHandleHolder
            // when the holder was never supplied, so build fails before any component exists.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each call creates a new ActivityRetainedCImpl and with it a new memoized lifecycle
            // provider, so two builds never share a retained lifecycle.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Builds one activity component and carries both parent components so the child can pass them
     * on to its own builders.
     */
    public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Set by activity(); stays null until then, and build rejects that state.
         */
        public Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            // throws if null
            activity.getClass();
            // The null check above runs before the field is assigned, so a failed call leaves any
            // earlier activity value in place.
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // Guards against build being called without activity(); only the two parent components
            // are passed to ActivityCImpl, not the Activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    /**
     * Builds a fragment component beneath an activity and keeps all three ancestors so
     * FragmentCImpl can reach the activity's view model factory.
     */
    public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            // throws if null
            fragment.getClass();
            // As in the activity builder, the field changes only after the null check has passed.
            this.fragment = fragment;
            return this;
        }

        @Override
        public final FragmentComponent build() {
            // Fails with IllegalStateException if fragment() was never called on this builder.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    /**
     * Builds a plain view component; it needs no parent references because ViewCImpl has no
     * members.
     */
    public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        public View view;

        @Override
        public final ViewComponentBuilder view(View view) {
            // Unlike the activity and fragment setters, this one does no null check, so a null
            // view is caught only later when build checks the field.
            this.view = view;
            return this;
        }

        @Override
        public final ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl();
        }
    }

    /**
     * Creates one ViewModelCImpl per build, seeded with the SavedStateHandle and
     * ViewModelLifecycle that belong to a single view model.
     */
    public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
        public final SingletonCImpl singletonCImpl;

        /**
         * Required; null is rejected both in the setter and again at build.
         */
        public SavedStateHandle savedStateHandle;

        /**
         * Also required, but checked for null only at build, not in its setter.
         */
        public ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            // Only the singleton is kept, since every provider in ViewModelCImpl builds its
            // repository inline or reads a singleton-scoped repository provider.
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // throws if null
            handle.getClass();
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            // Both seeds must be set; the first missing one throws, so a builder missing both
            // reports SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build gets a fresh component, so view model providers are never shared between
            // two view models.
            ViewModelCImpl viewModelCImpl = new ViewModelCImpl();
            // Each id passed here must equal the switch case in SwitchingProvider.get that builds
            // the matching type: id 0 reaches case 0 and returns an AboutViewModel. Swapping two
            // ids would hand an object of the wrong class to a Provider of another type, and it
            // would fail with ClassCastException where it is used.
            viewModelCImpl.aboutViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 0);
            viewModelCImpl.assistantSearchViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 1);
            viewModelCImpl.assistantViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 2);
            viewModelCImpl.bindAccountViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 3);
            viewModelCImpl.bindPhoneViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 4);
            viewModelCImpl.callPhoneViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 5);
            viewModelCImpl.chatCollectViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 6);
            viewModelCImpl.chatHistoryViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 7);
            viewModelCImpl.chatViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 8);
            viewModelCImpl.collectDetailViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 9);
            viewModelCImpl.collectViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 10);
            viewModelCImpl.createCollectViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 11);
            viewModelCImpl.createDetailViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 12);
            viewModelCImpl.createResultViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 13);
            viewModelCImpl.createViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 14);
            viewModelCImpl.drawEnterViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 15);
            viewModelCImpl.drawRecordViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 16);
            viewModelCImpl.drawResultViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 17);
            viewModelCImpl.drawViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 18);
            viewModelCImpl.forgetPwViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 19);
            viewModelCImpl.googleAdsViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 20);
            viewModelCImpl.gradeViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 21);
            viewModelCImpl.homeViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 22);
            viewModelCImpl.loginViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 23);
            viewModelCImpl.mainViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 24);
            viewModelCImpl.oneLoginViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 25);
            viewModelCImpl.payResultViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 26);
            viewModelCImpl.phoneLoginViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 27);
            viewModelCImpl.registerViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 28);
            viewModelCImpl.searchViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 29);
            viewModelCImpl.setMealViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 30);
            viewModelCImpl.settingViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 31);
            // Ids run without gaps from 0 to 33. A new view model needs the next id here, a
            // provider field, an entry in both name tables and a new switch case.
            viewModelCImpl.testViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 32);
            viewModelCImpl.userCenterViewModelProvider = new ViewModelCImpl.SwitchingProvider<>(singletonCImpl, 33);
            return viewModelCImpl;
        }
    }

    /**
     * Builds a service component; the service is stored only so build can check that it was
     * supplied.
     */
    public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
        public Service service;

        @Override
        public final ServiceComponentBuilder service(Service service) {
            // The setter does no null check; a missing or null service is reported when build
            // checks the field.
            this.service = service;
            return this;
        }

        @Override
        public final ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl();
        }
    }

    /**
     * Builds the view component for views inside a fragment; FragmentCImpl hands out these
     * builders.
     */
    public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
        public View view;

        @Override
        public final ViewWithFragmentComponentBuilder view(View view) {
            this.view = view;
            return this;
        }

        @Override
        public final ViewWithFragmentComponent build() {
            // Throws IllegalStateException if view() was never called or was given null.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl();
        }
    }

    /**
     * Has no bindings of its own, so nothing is injected into views through it.
     */
    public static final class ViewCImpl extends App_HiltComponents.ViewC {
    }

    /**
     * Fragment-level component; it keeps only the activity component because its two members
     * either delegate to the activity or create objects that need no parents.
     */
    public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating means a fragment's view models come from the same name table and builder
            // setup as its host activity's, though each call still makes a new factory there.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // A new builder on each call; it carries no parents because ViewWithFragmentCImpl has
            // no members.
            return new ViewWithFragmentCBuilder();
        }
    }

    /**
     * Empty, like ViewCImpl, so views inside fragments receive no injected members through it.
     */
    public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    }

    /**
     * Activity-level component; it supplies the view model factory and the builders for fragment,
     * view and view model children.
     */
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self reference so children can be handed this component through a named field, the same
         * pattern the retained and singleton components use.
         */
        public final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        // DrawPayResultActivity and DrawRecordActivity have no injected members.
        @Override
        public final void injectActivity(DrawPayResultActivity activity) {
        }

        @Override
        public final void injectDrawRecordActivity(DrawRecordActivity activity) {
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new ViewModelCBuilder is paired with the name table; Hilt's default factory checks
            // the names to decide whether a requested class is one of these view models, and only
            // then uses the builder to create a ViewModelCImpl for it.
            ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            // newInstance builds the InternalFactoryFactory directly from these two arguments, and
            // a new one is made on every call.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), viewModelCBuilder);
        }

        @Override
        public final Map getViewModelKeys() {
            // keys of all view models that can be created
            ImmutableMap.Builder builder = ImmutableMap.builder();
            // Every value is the same TRUE marker, so only the keys carry information; each key
            // must be the exact fully qualified name of a view model class that
            // getHiltViewModelMap also lists.
            Boolean present = Boolean.TRUE;
            builder.put("com.ellerix.chatart.ui.setting.about.AboutViewModel", present);
            builder.put("com.ellerix.chatart.ui.assistant.search.AssistantSearchViewModel", present);
            builder.put("com.ellerix.chatart.ui.assistant.AssistantViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.bind.BindAccountViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.bind.phone.BindPhoneViewModel", present);
            builder.put("com.ellerix.chatart.ui.call_phone.CallPhoneViewModel", present);
            builder.put("com.ellerix.chatart.ui.collect.chat.ChatCollectViewModel", present);
            builder.put("com.ellerix.chatart.ui.chat.history.ChatHistoryViewModel", present);
            builder.put("com.ellerix.chatart.ui.chat.ChatViewModel", present);
            builder.put("com.ellerix.chatart.ui.collect.detail.CollectDetailViewModel", present);
            builder.put("com.ellerix.chatart.ui.collect.CollectViewModel", present);
            builder.put("com.ellerix.chatart.ui.collect.create.CreateCollectViewModel", present);
            builder.put("com.ellerix.chatart.ui.create.detail.CreateDetailViewModel", present);
            builder.put("com.ellerix.chatart.ui.create.result.CreateResultViewModel", present);
            builder.put("com.ellerix.chatart.ui.create.CreateViewModel", present);
            builder.put("com.ellerix.chatart.ui.draw.enter.DrawEnterViewModel", present);
            builder.put("com.ellerix.chatart.ui.draw.record.DrawRecordViewModel", present);
            builder.put("com.ellerix.chatart.ui.draw.result.DrawResultViewModel", present);
            builder.put("com.ellerix.chatart.ui.draw.DrawViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.forget.ForgetPwViewModel", present);
            builder.put("com.ellerix.chatart.ui.setting.ads.GoogleAdsViewModel", present);
            builder.put("com.ellerix.chatart.ui.grade.GradeViewModel", present);
            builder.put("com.ellerix.chatart.ui.home.HomeViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.login.LoginViewModel", present);
            builder.put("com.ellerix.chatart.ui.main.MainViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.login.one_login.OneLoginViewModel", present);
            builder.put("com.ellerix.chatart.ui.draw.purchase.result.PayResultViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.login.photo.PhoneLoginViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.register.RegisterViewModel", present);
            builder.put("com.ellerix.chatart.ui.search.SearchViewModel", present);
            builder.put("com.ellerix.chatart.ui.subscribe.set_meal.SetMealViewModel", present);
            builder.put("com.ellerix.chatart.ui.setting.SettingViewModel", present);
            builder.put("com.ellerix.chatart.ui.test.TestViewModel", present);
            builder.put("com.ellerix.chatart.ui.user.center.UserCenterViewModel", present);
            // buildOrThrow throws IllegalArgumentException if any key was put twice, so a
            // duplicated name fails on the first factory request instead of silently replacing an
            // entry.
            ImmutableMap map = builder.buildOrThrow();
            // LazyClassKeyMap lets callers look entries up by Class while the map stores class
            // names as strings, so the listed classes need not be loaded just to build the table.
            Map viewModelKeys = LazyClassKeyMap.of(map);
            return viewModelKeys;
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this component's own fields, so the new fragment component shares the same
            // singleton and retained parents as the activity.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public final ViewModelComponentBuilder getViewModelComponentBuilder() {
            // This builder is separate from the one inside the factory; each creates independent
            // ViewModelCImpl instances.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public final ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder();
        }
    }

    /**
     * Per-view-model component; its provider fields are assigned by ViewModelCBuilder.build right
     * after construction and are null until then.
     */
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        /**
         * Each provider field builds a new instance on every get call; none is wrapped in
         * DoubleCheck, so keeping one view model alive is left to whoever calls get.
         */
        public Provider<AboutViewModel> aboutViewModelProvider;

        public Provider<AssistantSearchViewModel> assistantSearchViewModelProvider;

        public Provider<AssistantViewModel> assistantViewModelProvider;

        public Provider<BindAccountViewModel> bindAccountViewModelProvider;

        public Provider<BindPhoneViewModel> bindPhoneViewModelProvider;

        public Provider<CallPhoneViewModel> callPhoneViewModelProvider;

        public Provider<ChatCollectViewModel> chatCollectViewModelProvider;

        public Provider<ChatHistoryViewModel> chatHistoryViewModelProvider;

        public Provider<ChatViewModel> chatViewModelProvider;

        public Provider<CollectDetailViewModel> collectDetailViewModelProvider;

        public Provider<CollectViewModel> collectViewModelProvider;

        public Provider<CreateCollectViewModel> createCollectViewModelProvider;

        public Provider<CreateDetailViewModel> createDetailViewModelProvider;

        public Provider<CreateResultViewModel> createResultViewModelProvider;

        public Provider<CreateViewModel> createViewModelProvider;

        public Provider<DrawEnterViewModel> drawEnterViewModelProvider;

        public Provider<DrawRecordViewModel> drawRecordViewModelProvider;

        public Provider<DrawResultViewModel> drawResultViewModelProvider;

        public Provider<DrawViewModel> drawViewModelProvider;

        public Provider<ForgetPwViewModel> forgetPwViewModelProvider;

        public Provider<GoogleAdsViewModel> googleAdsViewModelProvider;

        public Provider<GradeViewModel> gradeViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<LoginViewModel> loginViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<OneLoginViewModel> oneLoginViewModelProvider;

        public Provider<PayResultViewModel> payResultViewModelProvider;

        public Provider<PhoneLoginViewModel> phoneLoginViewModelProvider;

        public Provider<RegisterViewModel> registerViewModelProvider;

        public Provider<SearchViewModel> searchViewModelProvider;

        public Provider<SetMealViewModel> setMealViewModelProvider;

        public Provider<SettingViewModel> settingViewModelProvider;

        public Provider<TestViewModel> testViewModelProvider;

        public Provider<UserCenterViewModel> userCenterViewModelProvider;

        /**
         * Maps each fully qualified view model name to its provider; the names must match
         * getViewModelKeys one for one, so a class accepted there is also found here.
         */
        @Override
        public final Map getHiltViewModelMap() {
            ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.put("com.ellerix.chatart.ui.setting.about.AboutViewModel", aboutViewModelProvider);
            builder.put("com.ellerix.chatart.ui.assistant.search.AssistantSearchViewModel", assistantSearchViewModelProvider);
            builder.put("com.ellerix.chatart.ui.assistant.AssistantViewModel", assistantViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.bind.BindAccountViewModel", bindAccountViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.bind.phone.BindPhoneViewModel", bindPhoneViewModelProvider);
            builder.put("com.ellerix.chatart.ui.call_phone.CallPhoneViewModel", callPhoneViewModelProvider);
            builder.put("com.ellerix.chatart.ui.collect.chat.ChatCollectViewModel", chatCollectViewModelProvider);
            builder.put("com.ellerix.chatart.ui.chat.history.ChatHistoryViewModel", chatHistoryViewModelProvider);
            builder.put("com.ellerix.chatart.ui.chat.ChatViewModel", chatViewModelProvider);
            builder.put("com.ellerix.chatart.ui.collect.detail.CollectDetailViewModel", collectDetailViewModelProvider);
            builder.put("com.ellerix.chatart.ui.collect.CollectViewModel", collectViewModelProvider);
            builder.put("com.ellerix.chatart.ui.collect.create.CreateCollectViewModel", createCollectViewModelProvider);
            builder.put("com.ellerix.chatart.ui.create.detail.CreateDetailViewModel", createDetailViewModelProvider);
            builder.put("com.ellerix.chatart.ui.create.result.CreateResultViewModel", createResultViewModelProvider);
            builder.put("com.ellerix.chatart.ui.create.CreateViewModel", createViewModelProvider);
            builder.put("com.ellerix.chatart.ui.draw.enter.DrawEnterViewModel", drawEnterViewModelProvider);
            builder.put("com.ellerix.chatart.ui.draw.record.DrawRecordViewModel", drawRecordViewModelProvider);
            builder.put("com.ellerix.chatart.ui.draw.result.DrawResultViewModel", drawResultViewModelProvider);
            builder.put("com.ellerix.chatart.ui.draw.DrawViewModel", drawViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.forget.ForgetPwViewModel", forgetPwViewModelProvider);
            builder.put("com.ellerix.chatart.ui.setting.ads.GoogleAdsViewModel", googleAdsViewModelProvider);
            builder.put("com.ellerix.chatart.ui.grade.GradeViewModel", gradeViewModelProvider);
            builder.put("com.ellerix.chatart.ui.home.HomeViewModel", homeViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.login.LoginViewModel", loginViewModelProvider);
            builder.put("com.ellerix.chatart.ui.main.MainViewModel", mainViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.login.one_login.OneLoginViewModel", oneLoginViewModelProvider);
            builder.put("com.ellerix.chatart.ui.draw.purchase.result.PayResultViewModel", payResultViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.login.photo.PhoneLoginViewModel", phoneLoginViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.register.RegisterViewModel", registerViewModelProvider);
            builder.put("com.ellerix.chatart.ui.search.SearchViewModel", searchViewModelProvider);
            builder.put("com.ellerix.chatart.ui.subscribe.set_meal.SetMealViewModel", setMealViewModelProvider);
            builder.put("com.ellerix.chatart.ui.setting.SettingViewModel", settingViewModelProvider);
            builder.put("com.ellerix.chatart.ui.test.TestViewModel", testViewModelProvider);
            builder.put("com.ellerix.chatart.ui.user.center.UserCenterViewModel", userCenterViewModelProvider);
            // Duplicate names make buildOrThrow throw, and the map is rebuilt on every call rather
            // than cached.
            ImmutableMap map = builder.buildOrThrow();
            return LazyClassKeyMap.of(map);
        }

        @Override
        public final Map getHiltViewModelAssistedMap() {
            // Empty because none of the listed view models is registered for assisted creation.
            return ImmutableMap.of();
        }

        /**
         * Chooses what to construct by id, so one class covers every view model instead of one
         * provider class per type.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            /**
             * Fixed at construction; the switch below handles values 0 through 33.
             */
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // The unchecked cast is correct only when id matches the Provider's type argument
                // set in ViewModelCBuilder.build.
                switch (id) {
                    case 0:
                    // Repositories built inline with new are fresh for each view model; only the
                    // cases that read singletonCImpl providers share a repository.
                    return (T) new AboutViewModel(new AboutRepository());
                    case 1:
                    return (T) new AssistantSearchViewModel(new AssistantSearchRepository());
                    case 2:
                    return (T) new AssistantViewModel(new AssistantRepository());
                    case 3:
                    // Case 3 reads the singleton's memoized provider, so every
                    // BindAccountViewModel in the process receives the same BindAccountRepository
                    // instance.
                    return (T) new BindAccountViewModel(singletonCImpl.bindAccountRepositoryProvider.get());
                    case 4:
                    return (T) new BindPhoneViewModel(singletonCImpl.bindPhoneRepositoryProvider.get());
                    case 5:
                    return (T) new CallPhoneViewModel(new CallPhoneRepository());
                    case 6:
                    return (T) new ChatCollectViewModel(new ChatCollectRepository());
                    case 7:
                    return (T) new ChatHistoryViewModel(new ChatHistoryRepository());
                    case 8:
                    return (T) new ChatViewModel(new ChatRepository());
                    case 9:
                    return (T) new CollectDetailViewModel(new CollectDetailRepository());
                    case 10:
                    return (T) new CollectViewModel(new CollectRepository());
                    case 11:
                    return (T) new CreateCollectViewModel(new CreateCollectRepository());
                    case 12:
                    return (T) new CreateDetailViewModel(new CreateDetailRepository());
                    case 13:
                    return (T) new CreateResultViewModel(new CreateResultRepository());
                    case 14:
                    return (T) new CreateViewModel(new CreateRepository());
                    case 15:
                    return (T) new DrawEnterViewModel(new DrawEnterRepository());
                    case 16:
                    return (T) new DrawRecordViewModel(new DrawRecordRepository());
                    case 17:
                    return (T) new DrawResultViewModel(new DrawResultRepository());
                    case 18:
                    return (T) new DrawViewModel(new DrawRepository());
                    case 19:
                    return (T) new ForgetPwViewModel(new ForgetPwRepository());
                    case 20:
                    return (T) new GoogleAdsViewModel(new GoogleAdsRepository());
                    case 21:
                    // GradeViewModel takes a MainRepository, built here as a new instance separate
                    // from the one case 24 gives MainViewModel.
                    return (T) new GradeViewModel(new MainRepository());
                    case 22:
                    return (T) new HomeViewModel(new HomeRepository());
                    case 23:
                    // Cases 4, 23, 25, 27 and 30 likewise share singleton repositories with every
                    // other view model of their type.
                    return (T) new LoginViewModel(singletonCImpl.loginRepositoryProvider.get());
                    case 24:
                    return (T) new MainViewModel(new MainRepository());
                    case 25:
                    return (T) new OneLoginViewModel(singletonCImpl.oneLoginRepositoryProvider.get());
                    case 26:
                    return (T) new PayResultViewModel(new PayResultRepository());
                    case 27:
                    return (T) new PhoneLoginViewModel(singletonCImpl.phoneLoginRepositoryProvider.get());
                    case 28:
                    return (T) new RegisterViewModel(new RegisterRepository());
                    case 29:
                    return (T) new SearchViewModel(new SearchRepository());
                    case 30:
                    return (T) new SetMealViewModel(singletonCImpl.setMealRepositoryProvider.get());
                    case 31:
                    return (T) new SettingViewModel(new SettingRepository());
                    case 32:
                    return (T) new TestViewModel(new TestRepository());
                    case 33:
                    return (T) new UserCenterViewModel(new UserCenterRepository());
                    // Reached only when an id outside 0 to 33 was given; the AssertionError
                    // carries that id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Retained-activity component; it owns one lazily created RetainedLifecycleImpl and hands out
     * ActivityCBuilders bound to itself.
     */
    public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Wrapped by DoubleCheck, so every call to getActivityRetainedLifecycle on this component
         * returns the same RetainedLifecycleImpl, created on first use under a lock.
         */
        public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            // Every activity built from here shares this retained component and therefore its
            // lifecycle object.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle object and later calls return it, so anything
            // registered on it stays with this component.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Takes no id because this provider builds only one type.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Returns a fresh RetainedLifecycleImpl on every call; the DoubleCheck wrapper
                // above is what limits it to one per component.
                return (T) new RetainedLifecycleImpl();
            }
        }
    }

    /**
     * Root component holding the singleton-scoped repository providers that ViewModelCImpl reads.
     */
    public static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        public final SingletonCImpl singletonCImpl = this;

        /**
         * Each repository provider wraps a SwitchingProvider in DoubleCheck, so the repository is
         * created on the first get and the same object is returned afterwards from any thread; ids
         * 0 to 5 must match the switch cases below.
         */
        public final Provider<BindAccountRepository> bindAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BindAccountRepository>(0));

        public final Provider<BindPhoneRepository> bindPhoneRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BindPhoneRepository>(1));

        public final Provider<LoginRepository> loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(2));

        public final Provider<OneLoginRepository> oneLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OneLoginRepository>(3));

        public final Provider<PhoneLoginRepository> phoneLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PhoneLoginRepository>(4));

        public final Provider<SetMealRepository> setMealRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SetMealRepository>(5));

        @Override
        public final Set<Boolean> getDisableFragmentGetContextFix() {
            // No value is contributed to this set, so Hilt falls back to its default handling of
            // fragment contexts.
            return ImmutableSet.of();
        }

        @Override
        public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Returns a builder that still needs a SavedStateHandleHolder before build will
            // succeed.
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public final ServiceComponentBuilder serviceComponentBuilder() {
            // A new builder on each call; services need no parent components because ServiceCImpl
            // has no members.
            return new ServiceCBuilder();
        }

        /**
         * Unlike the view model switch, this one needs no component reference, since none of these
         * repositories takes constructor arguments.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final int id;

            public SwitchingProvider(int id) {
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Each DoubleCheck field above wraps its own SwitchingProvider, so each case runs
                // at most once for the lifetime of this component.
                switch (id) {
                    case 0:
                    return (T) new BindAccountRepository();
                    case 1:
                    return (T) new BindPhoneRepository();
                    case 2:
                    return (T) new LoginRepository();
                    case 3:
                    return (T) new OneLoginRepository();
                    case 4:
                    return (T) new PhoneLoginRepository();
                    case 5:
                    return (T) new SetMealRepository();
                    // Only an id outside 0 to 5 reaches here.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Has no bindings, so services receive nothing through this component.
     */
    public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    }
}
