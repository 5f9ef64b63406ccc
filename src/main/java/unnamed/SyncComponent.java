/*
 * Wires a large graph of sync-related providers and exposes selected results through the
 * interfaces it implements. The MapBuilder constructor builds every provider in dependency order
 * and stores it in a field. Each provider takes earlier fields as constructor arguments. Accessors
 * such as getRegistry, getState and getSyncSource call get() on one stored provider and cast the
 * result. Some providers start as bare DelegateFactory objects and are linked through
 * DelegateFactory.set once the providers depending on them exist, which is how the graph closes
 * its cycles. All shared state lives in
 * these fields, so construction must complete before any accessor is used.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * One final instance fills all twelve implemented roles. onStart, onStop and onPause do nothing,
 * while onBoot and onInit only read a provider.
 */
public final class SyncComponent implements ServiceComponent, WorkerComponent, ApplicationComponent, SyncletComponent, ComponentBinding, ModuleBinding,
                                            SyncSettings, SyncFactory, SyncRegistry, Configurable, Tracing, Dependencies {

    /**
     * Assigned this as the first step of the MapBuilder constructor and handed to every new
     * Wrapper.
     */
    public final SyncComponent self;
    /**
     * Every ValueProvider field is assigned only in the MapBuilder constructor within this class. Many are
     * aliases holding the same object as another field, e.g. emptyOptional, zeroProvider,
     * sharedZero and zeroAlias all hold one Providers.nullProvider.
     */
    private ValueProvider scopeProvider;
    private ValueProvider rootProvider;
    private ValueProvider wrappedRootProvider;
    private ValueProvider pairedProvider;
    private ValueProvider emptyProvider;
    private ValueProvider wrappedProvider;
    private ValueProvider combinedProvider;
    private ValueProvider absentProvider;
    private ValueProvider tracingProvider;
    private ValueProvider syncRegistry;
    private ValueProvider emptyOptional;
    private ValueProvider sequencer;
    private ValueProvider zeroProvider;
    private ValueProvider dispatcher;
    private ValueProvider dataProvider;
    /**
     * syncConfig and the other public ValueProvider fields (schedulerProvider, deferredProvider, syncScope,
     * contextHolder, mainProvider, globalProvider, peerMap, lifecycleProvider, settingsBridge,
     * stateHolderProvider, peerRegistry) are not final, so code outside the class can replace them
     * after construction.
     */
    public ValueProvider syncConfig;
    private ValueProvider clockProvider;
    private ValueProvider sharedZero;
    private ValueProvider stateProvider;
    private ValueProvider pairHolder;
    private ValueProvider worker;
    private ValueProvider zeroAlias;
    private ValueProvider workerSequencer;
    public ValueProvider schedulerProvider;
    public ValueProvider deferredProvider;
    private ValueProvider deferredBinder;
    private ValueProvider mapSource;
    private ValueProvider optionalEmpty;
    private ValueProvider emptyMap;
    private ValueProvider emptyMapAlias;
    public ValueProvider syncScope;
    private ValueProvider deferredEmpty;
    public ValueProvider contextHolder;
    private ValueProvider contextAware;
    private ValueProvider wrappedTracingDefaults;
    private ValueProvider failureModeProvider;
    private ValueProvider nullOne;
    private ValueProvider nullTwo;
    private ValueProvider nullThree;
    private ValueProvider nullFour;
    private ValueProvider tracingConfig;
    private ValueProvider processConfig;
    private ValueProvider processConfigBinder;
    private ValueProvider processConfigMap;
    private ValueProvider syncScopeBinder;
    private ValueProvider wrappedSyncScopeBinder;
    private ValueProvider lifecycleOption;
    private ValueProvider activityLifecycle;
    private ValueProvider sslGuard;
    private ValueProvider tracingOption;
    private ValueProvider lifecycleOptionAlias;
    private ValueProvider defaultTracing;
    private ValueProvider presentOption;
    private ValueProvider presentOptionAlias;
    private ValueProvider lifecycleOptionCopy;
    private ValueProvider syncletList;
    private ValueProvider syncletMap;
    private ValueProvider fileProvider;
    private ValueProvider wipeoutOption;
    private ValueProvider wipeoutLink;
    private ValueProvider wipeoutProvider;
    private ValueProvider wipeoutOptionAlias;
    private ValueProvider wipeoutSequencer;
    private ValueProvider accountProvider;
    private ValueProvider accountList;
    private ValueProvider syncState;
    private ValueProvider schedulerOption;
    private ValueProvider workScheduler;
    private ValueProvider schedulerBinding;
    private ValueProvider stateHolder;
    private ValueProvider stateBinding;
    private ValueProvider contextData;
    private ValueProvider syncScheduler;
    private ValueProvider schedulerOptionAlias;
    private ValueProvider jobProvider;
    private ValueProvider stateReader;
    private ValueProvider accountStateProvider;
    private ValueProvider jobScheduleProvider;
    private ValueProvider jobOption;
    private ValueProvider fallbackJobProvider;
    private ValueProvider syncStateTag;
    private ValueProvider jobDispatchProvider;
    private ValueProvider scopedJobDispatcher;
    private ValueProvider jobExecutorProvider;
    private ValueProvider jobRunnerProvider;
    private ValueProvider stateReaderTag;
    private ValueProvider stateReaderSet;
    private ValueProvider workOption;
    private ValueProvider workProvider;
    private ValueProvider contextServiceProvider;
    private ValueProvider factoryStateProvider;
    private ValueProvider workOptionAlias;
    private ValueProvider singleWorkOption;
    public ValueProvider mainProvider;
    private ValueProvider primaryServiceMap;
    private ValueProvider secondaryServiceMap;
    private ValueProvider contextBindingProvider;
    private ValueProvider contextOption;
    private ValueProvider contextOptionProvider;
    /**
     * The one field declared as a concrete class rather than ValueProvider. The constructor wraps it in a
     * MapBuilder and passes that to InstanceProvider.of to produce binderProvider.
     */
    private ContextBinder contextBinder;
    private ValueProvider binderProvider;
    private ValueProvider fragmentPeerProvider;
    private ValueProvider serviceRegistryProvider;
    private ValueProvider deferredPeers;
    private ValueProvider wrappedPeers;
    private ValueProvider peerOption;
    private ValueProvider syncOption;
    private ValueProvider accountSync;
    private ValueProvider deferredAccounts;
    private ValueProvider deferredAccountLinks;
    private ValueProvider wipeoutDefaults;
    private ValueProvider accountWipeout;
    private ValueProvider accountWipeoutTag;
    private ValueProvider syncletsByName;
    private ValueProvider chargerConstraint;
    private ValueProvider networkStateProvider;
    private ValueProvider networkConnectedConstraint;
    private ValueProvider unmeteredConstraint;
    private ValueProvider constraintMap;
    private ValueProvider executorProvider;
    private ValueProvider executorSetProvider;
    private ValueProvider executorOption;
    private ValueProvider executorOptionAlias;
    private ValueProvider executorOptionCopy;
    private ValueProvider contextExecutor;
    private ValueProvider executorContext;
    private ValueProvider executorScope;
    private ValueProvider executorData;
    private ValueProvider executorDispatcher;
    private ValueProvider eventHandlerMap;
    private ValueProvider wrappedAbsent;
    private ValueProvider executorBinding;
    private ValueProvider syncService;
    private ValueProvider syncDefaults;
    private ValueProvider syncDefaultsProvider;
    private ValueProvider constraintOption;
    private ValueProvider syncConstraintProvider;
    private ValueProvider syncExecutor;
    private ValueProvider periodicSyncExecutor;
    private ValueProvider syncExecutorSelector;
    private ValueProvider managerOption;
    private ValueProvider managerOptionAlias;
    private ValueProvider syncManager;
    private ValueProvider syncManagerWork;
    private ValueProvider managerOptionCopy;
    public ValueProvider globalProvider;
    private ValueProvider globalTag;
    private ValueProvider globalSet;
    private ValueProvider peerMapProvider;
    private ValueProvider peerMapOption;
    public ValueProvider peerMap;
    private ValueProvider peerMapTag;
    private ValueProvider syncManagerWorkAlt;
    private ValueProvider globalSecondTag;
    private ValueProvider peerJobSet;
    private ValueProvider stateReaderSecondTag;
    private ValueProvider stateReaderSecondSet;
    private ValueProvider globalThirdTag;
    private ValueProvider globalThirdSet;
    private ValueProvider jobSetProvider;
    private ValueProvider stateScope;
    private ValueProvider packageInfoProvider;
    private ValueProvider packageInfoScope;
    private ValueProvider packageInfoLink;
    private ValueProvider accountProviderTag;
    private ValueProvider homePermissions;
    private ValueProvider accountProviderMap;
    private ValueProvider syncWorkProvider;
    private ValueProvider syncWork;
    private ValueProvider syncWorkMap;
    private ValueProvider upgradeComposite;
    private ValueProvider upgradeDefaults;
    private ValueProvider upgradeProvider;
    private ValueProvider upgradeScope;
    private ValueProvider afterUpgradeComposite;
    private ValueProvider upgradeOption;
    private ValueProvider afterPackageReplaced;
    private ValueProvider startupListenerMap;
    private ValueProvider startupListeners;
    private ValueProvider loggingProvider;
    private ValueProvider loggingOption;
    private ValueProvider logging;
    private ValueProvider deferredSet;
    private ValueProvider uncaughtExceptionHandler;
    private ValueProvider lifecycleMap;
    public ValueProvider lifecycleProvider;
    private ValueProvider settingsOption;
    public ValueProvider settingsBridge;
    private ValueProvider accountSettings;
    private ValueProvider dataSourceProvider;
    private ValueProvider serviceContextProvider;
    private ValueProvider clockTag;
    private ValueProvider clockWrapper;
    private ValueProvider syncWorkerFactory;
    private ValueProvider syncWorker;
    private ValueProvider periodicWorkerFactory;
    private ValueProvider periodicWorker;
    private ValueProvider workerMap;
    private ValueProvider workerOption;
    private ValueProvider workerOptionAlias;
    private ValueProvider workerFactory;
    private ValueProvider workerSet;
    private ValueProvider workerSetTag;
    private ValueProvider registryScope;
    private ValueProvider registryStateProvider;
    private ValueProvider selfProvider;
    public ValueProvider stateHolderProvider;
    private ValueProvider peerKeyOption;
    private ValueProvider peerKeyProvider;
    private ValueProvider peerKeyMap;
    private ValueProvider registryOption;
    public ValueProvider peerRegistry;
    /** Provides the application's AppService: the lifecycle provider. */
    public final ValueProvider appServiceProvider;
    /** Held by the application: peerRegistry. */
    public final ValueProvider appDependency;
    /** Wrapped by ModelProvider: the settings bridge. */
    final ValueProvider modelSource;

    /**
     * Always throws NullPointerException, because throw null throws one; only the MapBuilder
     * constructor yields a usable instance.
     */
    public SyncComponent() {
        throw null;
    }

    @Override
    public final RegistryState getRegistry() {
        // registryStateProvider wraps registryScope, built near the end of the constructor from
        // accountProvider, accountSettings, clockWrapper and workerSetTag. The cast throws
        // ClassCastException if get() yields another type.
        return (RegistryState) registryStateProvider.get();
    }

    @Override
    public final FactoryState getFactory() {
        // factoryStateProvider is a DataProvider over contextHolder, so the constructor's
        // MapBuilder argument is the only outside input behind this value.
        return (FactoryState) factoryStateProvider.get();
    }

    @Override
    public final SyncSource getSyncSource() {
        // syncScope wraps deferredProvider, so this only reaches the composed settings because
        // DelegateFactory.set linked deferredProvider before syncScope was built.
        return (SyncSource) syncScope.get();
    }

    @Override
    public final Set getBindingKeys() {
        // Both this and getOverrideKeys return the same EmptySets.EMPTY object and read no
        // provider.
        return EmptySets.EMPTY;
    }

    @Override
    public final Set getOverrideKeys() {
        return EmptySets.EMPTY;
    }

    @Override
    public final void attach(InjectionTarget target) {
        // Overwrites target.fragmentPeer with a value reached through fragmentPeerProvider,
        // binderProvider and contextBinder. A null target makes the field write throw
        // NullPointerException.
        target.fragmentPeer = (FragmentPeer) fragmentPeerProvider.get();
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void onPause() {}

    /**
     * The cast still runs, so a schedulerProvider value that is not a ComponentConfig throws
     * ClassCastException here even though it is discarded.
     */
    @Override
    public final void onBoot() {
        // only forces the binding; the value is not used
        ComponentConfig config = (ComponentConfig) schedulerProvider.get();
    }

    /**
     * The cast to Flags runs even though the value is dropped, so a mismatched type fails at this
     * call.
     */
    @Override
    public final void onInit() {
        // only forces the binding; the value is not used
        Flags flags = (Flags) syncConfig.get();
    }

    public final MapBuilder createMapBuilder() {
        // Builds a new MapBuilder on every call. The chain behind it runs settingsBridge →
        // accountSettings → dataSourceProvider → serviceContextProvider.
        return new MapBuilder((ServiceContext) serviceContextProvider.get());
    }

    @Override
    public final SyncStateHolder getState() {
        return (SyncStateHolder) stateHolderProvider.get();
    }

    @Override
    public final Wrapper newWrapper() {
        // Uses the self field, which equals this once the MapBuilder constructor has run.
        return new Wrapper(self);
    }

    @Override
    public final TypedProvider newTypedProvider() {
        // Java evaluates arguments left to right, so dataSourceProvider is read before
        // createMapBuilder. Each TypedProvider also gets its own MapBuilder.
        return new TypedProvider((DataSource) dataSourceProvider.get(), createMapBuilder());
    }

    @Override
    public final MapBuilder createDefaultMapBuilder() {
        // Reads the same syncScope as getSyncSource, but passes null as the second MapBuilder
        // argument, unlike createMapBuilder, which passes a service context.
        SyncSource source = (SyncSource) syncScope.get();
        return new MapBuilder(source, null);
    }

    /**
     * Statement order matters throughout: each provider receives the current values of earlier
     * fields. A field read before its own assignment would pass null.
     */
    public SyncComponent(MapBuilder builder) {
        // Nothing in this constructor reads self; it only has to be set before newWrapper is
        // called.
        self = this;
        scopeProvider = DoubleCheck.provider(new IndexedProvider(3));
        rootProvider = Providers.nullProvider;
        // wrappedRootProvider wraps a plain Providers.nullProvider and is reused below by
        // schedulerProvider, accountProvider and syncState.
        wrappedRootProvider = new RootWrapper(rootProvider);
        pairedProvider = DoubleCheck.provider(new TaggedProvider(wrappedRootProvider, 0));
        emptyProvider = Providers.nullProvider;
        wrappedProvider = new WrappingProvider(SyncKeys.DEFAULT);
        // combinedProvider is shared by syncRegistry, worker and wipeoutProvider, which all
        // receive this same object plus pairedProvider and absentProvider.
        combinedProvider = new CombinedProvider(emptyProvider, wrappedProvider, pairedProvider);
        absentProvider = Providers.nullProvider;
        tracingProvider = new TracingProvider(ConstantProvider.ABSENT);
        // The trailing cast null carries no data; its cast type only matters for choosing a
        // constructor, as with the other cast null arguments in this method.
        syncRegistry = DoubleCheck.provider(new SyncRegistryProvider(scopeProvider, pairedProvider, combinedProvider, absentProvider,
                tracingProvider, 1, (byte[]) null));
        emptyOptional = Providers.nullProvider;
        // sequencer feeds both dispatcher and, further down, syncState, so those two providers
        // share one upstream.
        sequencer = new SequenceProvider(syncRegistry, emptyOptional, 0);
        zeroProvider = emptyOptional;
        dispatcher = DoubleCheck.provider(new ScopedProvider(sequencer, zeroProvider, 0));
        dataProvider = DoubleCheck.provider(new DataProvider(dispatcher, 16));
        // One of five providers wrapped with SingleCheck.provider instead of DoubleCheck.provider; the
        // others are syncScope, stateHolder, accountSettings and dataSourceProvider.
        syncConfig = SingleCheck.provider(ConfigHolder.DEFAULT);
        clockProvider = DoubleCheck.provider(new IndexedProvider(4));
        sharedZero = zeroProvider;
        stateProvider = DoubleCheck.provider(new TaggedProvider(pairedProvider, 3));
        pairHolder = new PairProvider(ConstantProvider.ABSENT, tracingProvider);
        worker = DoubleCheck.provider(new WorkerProvider(clockProvider, pairedProvider, combinedProvider, absentProvider, sharedZero,
                stateProvider, pairHolder, 1, (byte[]) null));
        zeroAlias = sharedZero;
        // schedulerProvider is built from worker through workerSequencer. It is later passed to
        // over a dozen providers and read by onBoot.
        workerSequencer = new SequenceProvider(worker, zeroAlias, 2);
        schedulerProvider = DoubleCheck.provider(new DispatchProvider(workerSequencer, zeroAlias, wrappedRootProvider, 2));
        // deferredProvider starts as a bare DelegateFactory so deferredBinder and mapSource can be
        // built on it now. settingsComposed itself takes mapSource, so this DelegateFactory can only
        // be linked to settingsComposed afterwards, through DelegateFactory.set.
        DelegateFactory settingsCell = (DelegateFactory) (deferredProvider = new DelegateFactory());
        deferredBinder = new DataProvider(settingsCell, 15);
        // The sizes given to newList match the entries added: one item (deferredBinder) and zero
        // sets.
        List deferredBinderItems = ListUtils.newList(1);
        List deferredBinderSets = ListUtils.newList(0);
        ListUtils.addTo(deferredBinder, deferredBinderItems);
        mapSource = new SetProvider(deferredBinderItems, deferredBinderSets);
        optionalEmpty = Providers.nullProvider;
        emptyMap = Providers.nullProvider;
        emptyMapAlias = emptyMap;
        // Combines dataProvider, syncConfig, schedulerProvider and mapSource. emptyMap is passed
        // twice, once under its alias emptyMapAlias.
        ValueProvider settingsComposed = DoubleCheck.provider(new ComposedProvider(dataProvider, syncConfig, schedulerProvider, mapSource,
                optionalEmpty, ConstantProvider.ABSENT, ConstantProvider.ABSENT, emptyMap, emptyMapAlias, 2, (char[]) null));
        // This link has to come before syncScope is built on the next line, and before anything
        // calls get() through deferredProvider.
        DelegateFactory.set((DelegateFactory) deferredProvider, settingsComposed);
        syncScope = SingleCheck.provider(new DispatchProvider(deferredProvider, SetProvider.EMPTY, SetProvider.EMPTY, 12));
        deferredEmpty = Providers.nullProvider;
        // builder reaches the graph only here. Every provider that needs the constructor input is
        // given contextHolder instead.
        ConstantProvider contextInstance = (ConstantProvider) (contextHolder = new ConstantProvider(builder));
        contextAware = new ContextAwareProvider(contextInstance, ConstantProvider.ABSENT);
        wrappedTracingDefaults = new WrappingProvider(TracingDefaults.DEFAULT);
        failureModeProvider = new TaggedProvider(wrappedTracingDefaults, 2);
        nullOne = Providers.nullProvider;
        nullTwo = nullOne;
        nullThree = nullTwo;
        // nullOne through nullFour are one object under four names, and tracingConfig receives it
        // in all four leading positions.
        nullFour = nullThree;
        tracingConfig = new SyncRegistryProvider(nullFour, nullFour, nullFour, nullFour, SetProvider.EMPTY, 7, (byte[][]) null);
        processConfig = DoubleCheck.provider(ProcessDefaults.INSTANCE);
        processConfigBinder = new DataProvider(processConfig, 0);
        List processConfigItems = ListUtils.newList(1);
        List processConfigSets = ListUtils.newList(0);
        ListUtils.addTo(processConfigBinder, processConfigItems);
        // Same one-item, zero-set shape as mapSource, here holding processConfigBinder.
        processConfigMap = new SetProvider(processConfigItems, processConfigSets);
        syncScopeBinder = new DataProvider(syncScope, 17);
        wrappedSyncScopeBinder = new WrappingProvider(syncScopeBinder);
        lifecycleOption = Providers.nullProvider;
        // activityLifecycle is later registered under the startup key
        // "ActivityLifecycleCallbacks".
        activityLifecycle = new SyncRegistryProvider(contextHolder, processConfigMap, wrappedSyncScopeBinder,
                contextAware, lifecycleOption, 0);
        sslGuard = new DataProvider(contextHolder, 11);
        tracingOption = Providers.nullProvider;
        lifecycleOptionAlias = lifecycleOption;
        defaultTracing = new WorkerProvider(nullOne, nullTwo, nullThree, nullFour, SetProvider.EMPTY, tracingOption,
                lifecycleOptionAlias, 3, (short[]) null);
        // Providers.emptyOptionalProvider, not nullProvider. It and its alias are both passed to
        // afterPackageReplaced.
        presentOption = Providers.emptyOptionalProvider;
        presentOptionAlias = presentOption;
        lifecycleOptionCopy = lifecycleOptionAlias;
        syncletList = new TaggedProvider(ConstantProvider.ABSENT, 12);
        List syncletItems = ListUtils.newList(0);
        // The roles flip here: the item list is empty and syncletList goes into the set list
        // through addAll.
        List syncletSets = ListUtils.newList(1);
        ListUtils.addAll(syncletList, syncletSets);
        syncletMap = new SetProvider(syncletItems, syncletSets);
        fileProvider = DoubleCheck.provider(new IndexedProvider(2));
        wipeoutOption = Providers.nullProvider;
        wipeoutLink = new LinkedProvider(wipeoutOption, 1);
        // wipeoutProvider reaches accountProvider through wipeoutSequencer, so every consumer of
        // accountProvider depends on it.
        wipeoutProvider = DoubleCheck.provider(new WipeoutProvider(fileProvider, pairedProvider, wipeoutLink, combinedProvider,
                absentProvider, sharedZero, stateProvider, tracingProvider, 1, null));
        wipeoutOptionAlias = wipeoutOption;
        wipeoutSequencer = new SequenceProvider(wipeoutProvider, wipeoutOptionAlias, 1);
        accountProvider = DoubleCheck.provider(new DispatchProvider(wipeoutSequencer, zeroProvider, wrappedRootProvider, 1));
        // accountList is consumed only by the accounts provider created after the job wiring.
        accountList = DoubleCheck.provider(new ScopedProvider(syncletMap, accountProvider, 6, null));
        syncState = DoubleCheck.provider(new DispatchProvider(sequencer, zeroProvider, wrappedRootProvider, 0));
        schedulerOption = wipeoutOptionAlias;
        // schedulerOption is an alias of wipeoutOption, so workScheduler gets a
        // Providers.nullProvider in that slot.
        workScheduler = new SchedulerHolder(accountProvider, syncState, schedulerOption);
        schedulerBinding = new SchedulerBinding(workScheduler);
        stateHolder = SingleCheck.provider(new DataProvider(contextHolder, 13));
        stateBinding = new StateBinding(contextHolder, accountProvider, stateHolder);
        contextData = DoubleCheck.provider(new DataProvider(contextHolder, 12));
        // syncScheduler and scopedJobDispatcher both take stateBinding and contextData, differing
        // only in their first argument and number.
        syncScheduler = DoubleCheck.provider(new DispatchProvider(schedulerBinding, stateBinding, contextData, 8, (short[]) null));
        schedulerOptionAlias = schedulerOption;
        // schedulerOptionAlias fills the last two arguments.
        jobProvider = new JobProvider(contextHolder, syncState, accountProvider, schedulerProvider, syncScheduler,
                schedulerOptionAlias, schedulerOptionAlias);
        // stateReader is shared by accountStateProvider, stateReaderTag and stateReaderSecondTag.
        stateReader = new StateReader(syncState, stateHolder);
        accountStateProvider = new AccountStateProvider(accountProvider, stateHolder, stateReader);
        jobScheduleProvider = new JobScheduleProvider(workScheduler, jobProvider, accountStateProvider);
        jobOption = Providers.nullProvider;
        fallbackJobProvider = new FallbackJobProvider(accountStateProvider, jobOption, SetProvider.EMPTY, workScheduler);
        syncStateTag = DoubleCheck.provider(new TaggedProvider(syncState, 16));
        // Combines the schedule-based and fallback job providers with workScheduler and the tagged
        // syncState.
        jobDispatchProvider = new JobDispatchProvider(jobScheduleProvider, fallbackJobProvider, workScheduler,
                syncStateTag);
        scopedJobDispatcher = DoubleCheck.provider(new DispatchProvider(jobDispatchProvider, stateBinding, contextData, 7,
                (short[]) null));
        // jobExecutorProvider feeds both jobRunnerProvider and jobSetProvider.
        jobExecutorProvider = new JobExecutorProvider(scopedJobDispatcher, workScheduler, syncStateTag);
        jobRunnerProvider = new JobRunnerProvider(jobExecutorProvider, schedulerProvider);
        // Tagged 18 here and 17 in stateReaderSecondTag. The two wrappers over stateReader go into
        // separate sets, and both sets reach jobSetProvider.
        stateReaderTag = new TaggedProvider(stateReader, 18);
        List stateReaderItems = ListUtils.newList(1);
        List stateReaderSets = ListUtils.newList(0);
        ListUtils.addTo(stateReaderTag, stateReaderItems);
        stateReaderSet = new SetProvider(stateReaderItems, stateReaderSets);
        workOption = Providers.nullProvider;
        // workProvider is reused by syncExecutor, periodicSyncExecutor, both syncManager work
        // wrappers, syncWorkProvider and the worker factories.
        workProvider = DoubleCheck.provider(new WorkProvider(workOption, contextAware, 1, null));
        contextServiceProvider = new ContextServiceProvider(contextHolder);
        factoryStateProvider = DoubleCheck.provider(new DataProvider(contextHolder, 1));
        workOptionAlias = workOption;
        singleWorkOption = new SingleProvider(workOptionAlias);
        mainProvider = DoubleCheck.provider(new ScopedProvider(syncConfig, singleWorkOption, 2, null));
        // Two separate one-entry maps use the same key with different entries, so they cannot
        // collide. Both are passed to serviceRegistryProvider.
        MapBuilder primaryServices = new MapBuilder(1, null);
        primaryServices.put("main_process_service_key", PrimaryServiceEntry.INSTANCE);
        primaryServiceMap = ListUtils.buildProviderMap(primaryServices);
        MapBuilder secondaryServices = new MapBuilder(1, null);
        secondaryServices.put("main_process_service_key", SecondaryServiceEntry.INSTANCE);
        secondaryServiceMap = ListUtils.buildProviderMap(secondaryServices);
        contextBindingProvider = new ContextBindingProvider(contextHolder);
        contextOption = Providers.nullProvider;
        contextOptionProvider = new ContextOptionProvider(contextHolder, contextOption);
        contextBinder = new ContextBinder(contextHolder, processConfig, schedulerProvider, contextBindingProvider,
                contextOptionProvider);
        binderProvider = InstanceProvider.of(new MapBuilder(contextBinder, null));
        fragmentPeerProvider = DoubleCheck.provider(new DataProvider(binderProvider, 2));
        // serviceRegistryProvider feeds syncManager and upgradeComposite, so both depend on
        // fragmentPeerProvider and contextBinder through it.
        serviceRegistryProvider = DoubleCheck.provider(new ServiceRegistryProvider(contextHolder, contextServiceProvider,
                factoryStateProvider, mainProvider, primaryServiceMap, secondaryServiceMap, fragmentPeerProvider,
                contextOptionProvider, accountProvider, syncState, contextAware));
        // deferredPeers stays unlinked until the job wiring is done. wrappedPeers, accountWipeout
        // and peerMapProvider are built on it first because their outputs lead into jobRunners,
        // the value it is finally linked to.
        deferredPeers = new DelegateFactory();
        wrappedPeers = new WrappingProvider(deferredPeers);
        peerOption = Providers.nullProvider;
        syncOption = Providers.nullProvider;
        // accountSync is read by both syncConstraintProvider and syncManager.
        accountSync = DoubleCheck.provider(new SyncRegistryProvider(contextHolder, accountProvider, syncOption, contextAware,
                syncConfig, 5, (boolean[]) null));
        // Like deferredPeers, these two DelegateFactory objects are linked only after the accounts provider
        // exists.
        deferredAccounts = new DelegateFactory();
        deferredAccountLinks = new DelegateFactory();
        wipeoutDefaults = DoubleCheck.provider(WipeoutDefaults.INSTANCE);
        accountWipeout = new WipeoutProvider(syncConfig, deferredPeers, deferredAccounts, deferredAccountLinks,
                schedulerProvider, accountProvider, accountStateProvider, wipeoutDefaults, 0);
        accountWipeoutTag = new TaggedProvider(accountWipeout, 19);
        // syncletsByName goes into syncManager, and from there into globalSet and jobSetProvider.
        // accountWipeout therefore both uses deferredPeers and lies upstream of what deferredPeers
        // is linked to.
        MapBuilder wipeoutSynclets = new MapBuilder(1, null);
        wipeoutSynclets.put("TikTokAccountWipeoutSynclet", accountWipeoutTag);
        syncletsByName = ListUtils.buildProviderMap(wipeoutSynclets);
        chargerConstraint = DoubleCheck.provider(new DataProvider(contextHolder, 14));
        networkStateProvider = new NetworkStateProvider(contextHolder);
        networkConnectedConstraint = DoubleCheck.provider(new WorkProvider(contextHolder, networkStateProvider, 0));
        unmeteredConstraint = DoubleCheck.provider(new WorkProvider(contextHolder, networkStateProvider, 2));
        // Sized for the three NetworkEvent keys added below; the last two share
        // networkStateProvider.
        MapBuilder constraints = new MapBuilder(3, null);
        constraints.put(NetworkEvent.ON_CHARGER, chargerConstraint);
        constraints.put(NetworkEvent.ON_NETWORK_CONNECTED, networkConnectedConstraint);
        constraints.put(NetworkEvent.ON_NETWORK_UNMETERED, unmeteredConstraint);
        constraintMap = ListUtils.buildProviderMap(constraints);
        executorProvider = new ExecutorProvider(syncConfig, schedulerProvider);
        // SetProvider.EMPTY fills the last four arguments.
        executorSetProvider = new ExecutorSetProvider(executorProvider, SetProvider.EMPTY, SetProvider.EMPTY, SetProvider.EMPTY, SetProvider.EMPTY);
        executorOption = Providers.nullProvider;
        executorOptionAlias = executorOption;
        executorOptionCopy = executorOptionAlias;
        // contextExecutor feeds both executorContext and executorScope, and executorData as well,
        // so all three share it.
        contextExecutor = DoubleCheck.provider(new ScopedProvider(contextHolder, executorOptionCopy, 13, null));
        executorContext = DoubleCheck.provider(new ScopedProvider(contextExecutor, contextHolder, 12));
        executorScope = DoubleCheck.provider(new ScopedProvider(executorContext, contextExecutor, 11, null));
        executorData = DoubleCheck.provider(new DataProvider(contextExecutor, 3));
        executorDispatcher = DoubleCheck.provider(new DispatchProvider(executorOptionAlias, executorScope, executorData, 10,
                (short[]) null));
        MapBuilder eventHandlers = new MapBuilder(2, null);
        eventHandlers.put(RequestEvent.class, RequestEventHandler.INSTANCE);
        eventHandlers.put(ResultEvent.class, ResultEventHandler.INSTANCE);
        // Built with buildMap rather than buildProviderMap, and its values are singleton handler
        // instances keyed by event class.
        eventHandlerMap = ListUtils.buildMap(eventHandlers);
        wrappedAbsent = new WrappingProvider(ConstantProvider.ABSENT);
        executorBinding = new ExecutorBinding(executorProvider, SetProvider.EMPTY, SetProvider.EMPTY);
        syncService = DoubleCheck.provider(new SyncServiceProvider(contextHolder, executorDispatcher, eventHandlerMap,
                schedulerProvider, wrappedAbsent, executorBinding, 1, (byte[]) null));
        syncDefaults = DoubleCheck.provider(SyncDefaults.INSTANCE);
        syncDefaultsProvider = new SyncDefaultsProvider(syncDefaults);
        constraintOption = Providers.nullProvider;
        syncConstraintProvider = new SyncConstraintProvider(syncConfig, accountSync, syncDefaultsProvider,
                accountProvider, constraintOption);
        syncExecutor = new SyncExecutorProvider(contextHolder, syncService, syncConstraintProvider, syncConfig,
                schedulerProvider, workOption, workProvider);
        periodicSyncExecutor = new PeriodicSyncExecutorProvider(contextHolder, syncService, syncConstraintProvider,
                schedulerProvider, workOption, workProvider);
        // Receives executorOption together with both the one-off and periodic executor providers.
        syncExecutorSelector = new SyncExecutorSelector(executorOption, syncExecutor, periodicSyncExecutor);
        managerOption = Providers.nullProvider;
        managerOptionAlias = managerOption;
        // Local alias of ConstantProvider.ABSENT, passed twice to syncManager.
        ValueProvider absent = ConstantProvider.ABSENT;
        syncManager = DoubleCheck.provider(new SyncManagerProvider(syncConfig, contextHolder, accountProvider, schedulerProvider,
                contextAware, serviceRegistryProvider, wrappedPeers, peerOption, accountSync, syncletsByName, absent,
                constraintMap, executorSetProvider, syncExecutorSelector, managerOption, managerOptionAlias, absent,
                workOption));
        // Same arguments as syncManagerWorkAlt except the number (4 versus 3). Each goes into a
        // different set list.
        syncManagerWork = new WorkProvider(workProvider, syncManager, 4, null);
        managerOptionCopy = managerOptionAlias;
        // globalProvider is wrapped three times, with tags 15, 14 and 13, feeding globalSet,
        // peerJobSet and globalThirdSet.
        globalProvider = DoubleCheck.provider(new DataProvider(managerOptionCopy, 7));
        globalTag = new TaggedProvider(globalProvider, 15);
        List globalItems = ListUtils.newList(1);
        List globalSets = ListUtils.newList(1);
        // Each list is filled independently: syncManagerWork goes into the set list and globalTag
        // into the item list, giving one entry each.
        ListUtils.addAll(syncManagerWork, globalSets);
        ListUtils.addTo(globalTag, globalItems);
        globalSet = new SetProvider(globalItems, globalSets);
        peerMapProvider = new PeerMapProvider(deferredPeers);
        peerMapOption = Providers.nullProvider;
        peerMap = DoubleCheck.provider(new DispatchProvider(peerMapProvider, peerMapOption, mainProvider, 5, (short[]) null));
        peerMapTag = new TaggedProvider(peerMap, 6);
        syncManagerWorkAlt = new WorkProvider(workProvider, syncManager, 3, null);
        globalSecondTag = new TaggedProvider(globalProvider, 14);
        // Sized 2 for the two items added, peerMapTag then globalSecondTag.
        List peerJobItems = ListUtils.newList(2);
        List peerJobSets = ListUtils.newList(1);
        ListUtils.addTo(peerMapTag, peerJobItems);
        ListUtils.addAll(syncManagerWorkAlt, peerJobSets);
        ListUtils.addTo(globalSecondTag, peerJobItems);
        peerJobSet = new SetProvider(peerJobItems, peerJobSets);
        stateReaderSecondTag = new TaggedProvider(stateReader, 17);
        List stateReaderSecondItems = ListUtils.newList(1);
        List stateReaderSecondSets = ListUtils.newList(0);
        ListUtils.addTo(stateReaderSecondTag, stateReaderSecondItems);
        stateReaderSecondSet = new SetProvider(stateReaderSecondItems, stateReaderSecondSets);
        globalThirdTag = new TaggedProvider(globalProvider, 13);
        List globalThirdItems = ListUtils.newList(1);
        List globalThirdSets = ListUtils.newList(0);
        ListUtils.addTo(globalThirdTag, globalThirdItems);
        globalThirdSet = new SetProvider(globalThirdItems, globalThirdSets);
        // Collects four sets plus SetProvider.EMPTY, so all job-related contributions meet here.
        jobSetProvider = new JobSetProvider(jobExecutorProvider, accountProvider, schedulerProvider, stateReaderSet,
                globalSet, peerJobSet, stateReaderSecondSet, SetProvider.EMPTY);
        ValueProvider jobRunners = DoubleCheck.provider(new ScopedProvider(jobRunnerProvider, jobSetProvider, 8, null));
        // Closes the cycle: jobRunners depends on deferredPeers via jobSetProvider → peerJobSet →
        // peerMapTag → peerMap → peerMapProvider.
        DelegateFactory.set((DelegateFactory) deferredPeers, jobRunners);
        stateScope = DoubleCheck.provider(new ScopedProvider(stateBinding, contextData, 7, null));
        packageInfoProvider = new PackageInfoProvider(contextHolder);
        packageInfoScope = DoubleCheck.provider(new ScopedProvider(contextHolder, packageInfoProvider, 14, null));
        packageInfoLink = new LinkedProvider(packageInfoScope, 0);
        // Built from the now linked deferredPeers plus accountList and globalThirdSet, then linked
        // into deferredAccounts. accountLinks then wraps that DelegateFactory and is linked into
        // deferredAccountLinks.
        ValueProvider accounts = DoubleCheck.provider(new WorkerProvider(accountList, deferredPeers, stateScope, syncConfig, globalThirdSet,
                packageInfoLink, schedulerProvider, 2, (char[]) null));
        DelegateFactory.set((DelegateFactory) deferredAccounts, accounts);
        TaggedProvider accountLinks = new TaggedProvider(deferredAccounts, 10);
        DelegateFactory.set((DelegateFactory) deferredAccountLinks, accountLinks);
        accountProviderTag = new TaggedProvider(deferredAccountLinks, 11);
        homePermissions = new DataProvider(contextHolder, 10);
        // Sized for the two entries added below.
        MapBuilder accountProviders = new MapBuilder(2, null);
        accountProviders.put("TikTok AccountProviders", accountProviderTag);
        accountProviders.put("Home Permissions", homePermissions);
        accountProviderMap = ListUtils.buildProviderMap(accountProviders);
        syncWorkProvider = new SyncWorkProvider(workProvider, syncManager);
        // syncWork wraps syncWorkProvider, which is itself built on syncManager, so this map entry
        // reaches the full manager graph.
        syncWork = new WorkProvider(syncWorkProvider, workProvider, 5);
        MapBuilder syncWorks = new MapBuilder(1, null);
        syncWorks.put("TikTok Sync", syncWork);
        syncWorkMap = ListUtils.buildProviderMap(syncWorks);
        // upgradeComposite and afterUpgradeComposite share contextHolder, contextAware,
        // lifecycleOptionCopy, accountProvider, accountProviderMap and syncWorkMap, but differ in
        // their other inputs and trailing number.
        upgradeComposite = new ComposedProvider(contextHolder, contextAware, lifecycleOptionCopy, accountProviderMap,
                syncWorkMap, accountProvider, serviceRegistryProvider, syncScope, packageInfoScope, 1, (byte[]) null);
        upgradeDefaults = DoubleCheck.provider(UpgradeDefaults.INSTANCE);
        upgradeProvider = new UpgradeProvider(contextHolder, accountProvider, upgradeDefaults);
        upgradeScope = DoubleCheck.provider(new ScopedProvider(contextHolder, upgradeProvider, 17, null));
        afterUpgradeComposite = new ComposedProvider(contextHolder, contextAware, lifecycleOptionCopy,
                schedulerProvider, accountProvider, packageInfoLink, accountProviderMap, syncWorkMap, upgradeScope, 0);
        upgradeOption = Providers.emptyOptionalProvider;
        // Takes presentOption and its alias, the two composites and upgradeOption, which is also
        // an emptyOptionalProvider.
        afterPackageReplaced = new SyncServiceProvider(contextAware, presentOption, presentOptionAlias,
                upgradeComposite, afterUpgradeComposite, upgradeOption, 0);
        // Sized for the six named startup entries added below.
        MapBuilder startupEntries = new MapBuilder(6, null);
        startupEntries.put("Set BlockableFutures failure mode", failureModeProvider);
        startupEntries.put("TracingConfig", tracingConfig);
        startupEntries.put("ActivityLifecycleCallbacks", activityLifecycle);
        startupEntries.put("SslGuard", sslGuard);
        startupEntries.put("DefaultTracingConfig", defaultTracing);
        startupEntries.put("AfterPackageReplaced", afterPackageReplaced);
        startupListenerMap = ListUtils.buildProviderMap(startupEntries);
        startupListeners = new DispatchProvider(contextAware, ConstantProvider.ABSENT, startupListenerMap, 3, (short[]) null);
        loggingProvider = new LoggingProvider(SetProvider.EMPTY);
        loggingOption = Providers.nullProvider;
        logging = new WorkProvider(loggingProvider, loggingOption, 8, null);
        List deferredItems = ListUtils.newList(1);
        List deferredSets = ListUtils.newList(0);
        ListUtils.addTo(deferredBinder, deferredItems);
        // deferredSet holds the same deferredBinder object already in mapSource, so both sets
        // contribute it.
        deferredSet = new SetProvider(deferredItems, deferredSets);
        uncaughtExceptionHandler = new ScopedProvider(deferredSet, syncConfig, 4);
        MapBuilder lifecycleEntries = new MapBuilder(3, null);
        lifecycleEntries.put(LifecycleEvent.STARTUP_LISTENERS, startupListeners);
        lifecycleEntries.put(LifecycleEvent.LOGGING, logging);
        lifecycleEntries.put(LifecycleEvent.UNCAUGHT_EXCEPTION_HANDLER, uncaughtExceptionHandler);
        // Built with buildMap like eventHandlerMap, keyed by three LifecycleEvent values.
        lifecycleMap = ListUtils.buildMap(lifecycleEntries);
        lifecycleProvider = DoubleCheck.provider(new ScopedProvider(deferredEmpty, lifecycleMap, 3, null));
        settingsOption = Providers.nullProvider;
        // Assigns the public field and the local bridge in one expression; the local is reused for
        // accountSettings.
        SyncSettingsBridge bridge = (SyncSettingsBridge) (settingsBridge = new SyncSettingsBridge(settingsOption,
                zeroProvider));
        accountSettings = SingleCheck.provider(new ScopedProvider(bridge, accountProvider, 15));
        dataSourceProvider = SingleCheck.provider(new DataProvider(accountSettings, 5));
        serviceContextProvider = DoubleCheck.provider(new ScopedProvider(contextHolder, dataSourceProvider, 1));
        clockTag = DoubleCheck.provider(new TaggedProvider(clockProvider, 1));
        // A TaggedProvider over another TaggedProvider over clockProvider, passed to
        // registryScope.
        clockWrapper = DoubleCheck.provider(new TaggedProvider(clockTag, 20));
        syncWorkerFactory = new SyncRegistryProvider(syncWorkProvider, syncService, syncExecutorSelector,
                schedulerProvider, workProvider, 6, (float[]) null);
        // Both worker providers share syncWorkProvider, syncService and syncExecutorSelector, and
        // both take executorBinding as their second argument.
        syncWorker = new WorkProvider(syncWorkerFactory, executorBinding, 6);
        periodicWorkerFactory = new SyncServiceProvider(syncWorkProvider, syncService, syncExecutorSelector,
                schedulerProvider, contextAware, workProvider, 2, (char[]) null);
        periodicWorker = new WorkProvider(periodicWorkerFactory, executorBinding, 7);
        // Keyed by the two fully qualified worker class names, so the keys must match those class
        // names exactly.
        MapBuilder workers = new MapBuilder(2, null);
        workers.put("com.google.apps.tiktok.sync.impl.workmanager.SyncWorker", syncWorker);
        workers.put("com.google.apps.tiktok.sync.impl.workmanager.SyncPeriodicWorker", periodicWorker);
        workerMap = ListUtils.buildProviderMap(workers);
        workerOption = Providers.nullProvider;
        workerOptionAlias = Providers.nullProvider;
        workerFactory = new WorkerFactoryProvider(workerMap, syncScope, workerOption, workerOptionAlias);
        List workerItems = ListUtils.newList(1);
        List workerSets = ListUtils.newList(0);
        ListUtils.addTo(workerFactory, workerItems);
        // One item (workerFactory) and zero sets, then wrapped as workerSetTag for registryScope.
        workerSet = new SetProvider(workerItems, workerSets);
        workerSetTag = DoubleCheck.provider(new TaggedProvider(workerSet, 4));
        registryScope = DoubleCheck.provider(new SyncRegistryProvider(executorOptionAlias, accountProvider, accountSettings,
                clockWrapper, workerSetTag, 4, (int[]) null));
        registryStateProvider = DoubleCheck.provider(new DataProvider(registryScope, 4));
        // this is passed while the constructor is still running, so fields assigned after this
        // point, such as peerRegistry, are still null at this moment.
        selfProvider = new ComponentSelfProvider(this);
        stateHolderProvider = DoubleCheck.provider(new DataProvider(selfProvider, 8));
        peerKeyOption = Providers.nullProvider;
        peerKeyProvider = new ScopedProvider(deferredPeers, peerKeyOption, 9, null);
        MapBuilder peerKeys = new MapBuilder(1, null);
        peerKeys.put(ManagedWorker.class, peerKeyProvider);
        // One-entry map keyed by ManagedWorker.class, whose provider reads deferredPeers.
        peerKeyMap = ListUtils.buildProviderMap(peerKeys);
        registryOption = Providers.nullProvider;
        // Built last, from deferredPeers, peerKeyMap and peerMap, all of which are complete by
        // now.
        peerRegistry = DoubleCheck.provider(new WorkerProvider(deferredPeers, peerKeyMap, ConstantProvider.ABSENT, ConstantProvider.ABSENT, SetProvider.EMPTY, peerMap,
                registryOption, 0));
        appServiceProvider = lifecycleProvider;
        appDependency = peerRegistry;
        modelSource = settingsBridge;
    }
}
