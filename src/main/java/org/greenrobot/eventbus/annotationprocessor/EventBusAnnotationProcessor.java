/*
 * Annotation processor registered for the Subscribe annotation with the eventBusIndex and verbose
 * options; its processing step produces nothing and returns false.
 */
package org.greenrobot.eventbus.annotationprocessor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedOptions;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes({"org.greenrobot.eventbus.Subscribe"})

@SupportedOptions(value = {"eventBusIndex", "verbose"})
public class EventBusAnnotationProcessor extends AbstractProcessor {
    public EventBusAnnotationProcessor() {
        new HashMap<>();
        new HashSet<>();
    }

    // Returning false leaves the annotations unclaimed, so other processors in the round may still
    // handle them.
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment env) {
        return false;
    }
}
