package com.selrinor.chatai.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the question layout that declares no members here.
 */
public final class ItemQuestionVfLayoutBinding
  implements ViewBinding
{
}
