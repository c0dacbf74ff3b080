/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.ellerix.chatart.base

interface ListItem
