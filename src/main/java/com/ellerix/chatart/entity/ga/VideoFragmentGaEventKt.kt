/*
 * Equals templatesPageName, so these entries and TemplatesGa entries report under one event name.
 */
package com.ellerix.chatart.entity.ga

const val videoFragmentPageName = "video_page"
