package smb.z.widget.theme

import androidx.compose.ui.graphics.Color

val purple80 = Color(0xFFD0BCFF)
val purpleGrey80 = Color(0xFFCCC2DC)
val pink80 = Color(0xFFEFB8C8)
val purpleGrey40 = Color(0xFF625B71)
val pink40 = Color(0xFF7D5260)

// the app is dark: light text on dark surfaces, teal accents
val primaryColor = Color(0xFF0CD0A7)
val appBackground = Color(0xFF121212)
val dialogBackground = Color(0xFF232323)
val itemContentBgColor = Color(0xFF1E1E1E)
val bgSecondColor = Color(0xFF2C2C2C)
val bgSecondColor10 = bgSecondColor.copy(alpha = 0.1f)
val bgPrimaryColor10 = primaryColor.copy(alpha = 0.1f)
val btnEnabledColor = Color(0xFF3D3D3D)
val whiteColor = Color.White
val black50 = Color(0x80000000)

// white text and lines over the dark surfaces, from strongest to faintest
val white10 = Color(0xE6FFFFFF)
val white80 = Color(0xB3FFFFFF)
val white90 = Color(0x1AFFFFFF)
val textPrimaryColor = Color.White
val textSecondColor = Color(0x99FFFFFF)
val textSecondary = Color(0x99FFFFFF)
val textHintColor = Color(0x66FFFFFF)
val hintColor = Color(0x66FFFFFF)
val dividerColor = Color(0x1FFFFFFF)
val errorColor = Color(0xFFFF5A5F)
