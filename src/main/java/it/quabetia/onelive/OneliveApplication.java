/*
 * Sets up the process-wide Titanium application when Android creates it. onCreate runs the base
 * setup and publishes the app info and asset decryptor. It then builds a V8 runtime that knows
 * three external modules, hands that runtime to KrollRuntime.init, and records descriptive info
 * for each module.
 */
package it.quabetia.onelive;

import dk.napp.drawer.NappdrawerBootstrap;
import dk.napp.drawer.NappdrawerModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.imagefactory.ImageFactoryBootstrap;
import ti.map.MapBootstrap;

public final class OneliveApplication
    extends TiApplication
{
    private static final String TAG = "OneliveApplication";
    

    @Override
    public void onCreate()
    {
        super.onCreate();
        // appInfo must be assigned before postAppInfo so that the posted values come from
        // OneliveAppInfo.
        appInfo = new OneliveAppInfo(this);
        postAppInfo();
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

        // Initialize V8 runtime with external modules.
        V8Runtime v8Runtime = new V8Runtime();
        // Modules are registered on the runtime before KrollRuntime.init receives it, and each
        // module id string is paired with its bootstrap class.
        v8Runtime.addExternalModule("ti.map", MapBootstrap.class);
        v8Runtime.addExternalModule("dk.napp.drawer", NappdrawerBootstrap.class);
        v8Runtime.addExternalModule("ti.imagefactory", ImageFactoryBootstrap.class);
        KrollRuntime.init(this, v8Runtime);
        postOnCreate();

        // Register module info for external modules.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map",
            "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.3.10", "External version of Map module to support new Google Map v2 sdk",
            "Alex Example", "Apache Public License v2", "Copyright (c) 2013-2016 by Appcelerator, Inc."));
        // The drawer module's app-level hook runs after runtime initialization and before its info
        // is recorded.
        NappdrawerModule.onAppCreate(this);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("nappslide", "dk.napp.drawer",
            "0f157d47-db5c-4891-8197-c851e8d329e0", "1.1.7",
            "Napp Drawer", "Sam Example",
            "MIT", "Napp ApS"));
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory",
            "0aab25d7-0486-40ab-94a3-ed4f9a293414", "2.2.2",
            "Image Factory", "Robin Example",
            "Apache License, Version 2.0", "Copyright (c) 2013 by Appcelerator,  Inc."));
    }
    
    /**
     * The body is empty, so this class runs no custom module check for the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {}
}
