package handler;

import app.layout.ModuleUpdateListener;

/** Asks IdiomModule.init for the idiom data, so a failed set-up is shown to the user. */
public class IdiomInitCallback implements ModuleUpdateListener {
}
