package com.zx.aokangshangcheng2015080300001.library.home;

// Two home modules present on the classpath, so that the more screen gives them tiles.
class HomeMFragment extends android.app.Fragment {}

class HomeNFragment extends android.app.Fragment {}
