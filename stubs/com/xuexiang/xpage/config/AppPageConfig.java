// Stand-in for XPage's generated page registry (com.xuexiang.xpage.config.AppPageConfig): there is no
// annotation processor here, so the Application registers its @Page classes with register(...).
package com.xuexiang.xpage.config;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppPageConfig {

    private static final AppPageConfig INSTANCE = new AppPageConfig();

    private final Map<Class<?>, PageInfo> mPages = new LinkedHashMap<>();

    private AppPageConfig() {
    }

    public static AppPageConfig getInstance() {
        return INSTANCE;
    }

    /** Adds one PageInfo per class, named by its @Page; a class registered again is kept once. */
    public synchronized AppPageConfig register(Class<?>... pages) {
        for (Class<?> page : pages) {
            Page annotation = page.getAnnotation(Page.class);
            if (annotation == null) {
                throw new IllegalArgumentException(page.getName() + " has no @Page");
            }
            String name = annotation.name().isEmpty() ? page.getSimpleName() : annotation.name();
            mPages.put(page, new PageInfo(name));
        }
        return this;
    }

    public synchronized List<PageInfo> getPages() {
        return new ArrayList<>(mPages.values());
    }
}
