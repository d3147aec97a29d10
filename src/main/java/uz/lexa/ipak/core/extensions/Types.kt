package uz.lexa.ipak.core.extensions
